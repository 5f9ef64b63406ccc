/*
 * The trace hooks of AppUtils under the gateway's names.
 */
package unnamed;

import android.content.Context;

public final class TraceHelpers {
    private TraceHelpers() {}

    public static TraceSection beginSection(String name) {
        return AppUtils.beginSpan(name);
    }

    public static void onApplyOverrideConfiguration(Context context) {
        AppUtils.applyConfigurationContext(context);
    }

    public static void onAttachBaseContext(Context context) {
        AppUtils.attachContext(context);
    }
}
