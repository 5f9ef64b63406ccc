/*
 * The activity SUW's launch is forwarded to: the consent step.
 */
package unnamed;

import android.content.ComponentName;

public final class SetupTarget {
    public static final ComponentName COMPONENT = new ComponentName("com.google.android.apps.pixel.agent",
            "com.google.android.apps.pixel.agent.app.suw.SuwActivity");

    private SetupTarget() {}
}
