/*
 * The setup wizard's theme settings, read from its settings provider; the bundles are cached by
 * the callers in the static fields below.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * Reads boolean flags from the setup wizard's theme provider through ContentResolver.call, one
 * method name per flag, and treats any provider failure or missing answer as false.
 */
public final class SetupWizardProperties {
    public static final String TAG = "SetupWizardProperties";
    public static final String AUTHORITY = "com.google.android.setupwizard.theme";
    public static Bundle defaultThemeBundle;
    public static Bundle dynamicColorBundle;
    public static Bundle fullDynamicColorBundle;

    private SetupWizardProperties() {}

    public static Uri getSettingsUri() {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).build();
    }

    public static boolean isDayNightEnabled(Context context) {
        return queryBoolean(context, "isSuwDayNightEnabled");
    }

    public static boolean usesAlternateTheme(Context context) {
        return queryBoolean(context, "isAlternateThemeEnabled");
    }

    /** The activity that context belongs to. */
    public static Activity findActivity(Context context) {
        // Strips one wrapper layer per pass, e.g. a theme wrapper around an Activity returns on
        // the second pass; a base that is no ContextWrapper ends the loop and throws.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("Cannot find an activity in " + context);
    }

    private static boolean queryBoolean(Context context, String method) {
        try {
            // The method name doubles as the bundle key, so the provider must answer under that
            // same name.
            Bundle bundle = context.getContentResolver().call(getSettingsUri(), method, null, null);
            return bundle != null && bundle.getBoolean(method, false);
        } catch (IllegalArgumentException | SecurityException e) {
            Log.w(TAG, method + " unknown; return as false.");
            return false;
        }
    }
}
