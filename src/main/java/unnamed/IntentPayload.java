/*
 * An intent carried by a gateway result.
 */
package unnamed;

import android.content.Intent;

public final class IntentPayload {
    public final Intent intent;

    private IntentPayload(Intent intent) {
        this.intent = intent;
    }

    public static IntentPayload of(Intent intent) {
        return new IntentPayload(intent);
    }
}
