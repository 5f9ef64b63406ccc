/*
 * Carries the current trace over to an internal intent. No file describes any trace data, so the
 * intent is left as it is.
 */
package unnamed;

import android.content.Intent;

public final class IntentTracing {
    private IntentTracing() {}

    public static void propagateTrace(Intent intent) {
    }
}
