/*
 * Checks on outgoing intents: whether an intent stays inside this app, where trace data may go
 * with it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class IntentChecks {
    private IntentChecks() {}

    /** True when the intent names this app's package, by its component or its package. */
    public static boolean isInternalIntent(Intent intent, Context context) {
        ComponentName component = intent.getComponent();
        String target = component != null ? component.getPackageName() : intent.getPackage();
        return context.getPackageName().equals(target);
    }
}
