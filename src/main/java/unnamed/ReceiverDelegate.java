/*
 * The receiver that a StubReceiver hands each broadcast to.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface ReceiverDelegate {
    void onReceive(Context context, Intent intent);
}
