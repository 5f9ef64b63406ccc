/*
 * Reads the setup wizard's extras on an intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

public final class SetupIntents {
    private SetupIntents() {}

    public static boolean isDeferredSetup(Intent intent) {
        return intent != null && intent.getBooleanExtra("deferredSetup", false);
    }

    /** An intent that the setup wizard itself sent during the first run. */
    public static boolean isSetupWizardIntent(Intent intent) {
        return intent.getBooleanExtra("firstRun", false);
    }

    public static boolean supportsFullDynamicColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
