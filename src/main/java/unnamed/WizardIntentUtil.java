/*
 * Copies the setup wizard's extras from the intent a step was started with to the next one.
 */
package unnamed;

import android.content.Intent;

public final class WizardIntentUtil {
    private static final String[] FLAGS = {
        "firstRun", "deferredSetup", "preDeferredSetup", "portalSetup", "isSetupFlow", "isSuwSuggestedActionFlow"};

    private WizardIntentUtil() {}

    public static void forward(Intent source, Intent target) {
        target.putExtra("wizardBundle", source.getBundleExtra("wizardBundle"));
        for (String flag : FLAGS) {
            target.putExtra(flag, source.getBooleanExtra(flag, false));
        }
        target.putExtra("suw_lifecycle", source.getIntExtra("suw_lifecycle", 0));
        target.putExtra("theme", source.getStringExtra("theme"));
    }
}
