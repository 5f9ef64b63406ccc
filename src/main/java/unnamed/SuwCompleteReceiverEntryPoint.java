/*
 * The setup-complete receiver's entry point into the root graph.
 */
package unnamed;

import android.content.Context;

public final class SuwCompleteReceiverEntryPoint {
    private final Context context;

    public SuwCompleteReceiverEntryPoint(Object root, Context context) {
        this.context = context.getApplicationContext();
    }

    public SuwCompleteReceiver getSuwCompleteReceiver() {
        return new SuwCompleteReceiver(new ConsentRecordStore(context));
    }
}
