/*
 * A reference to an activity (or activity alias) by its class name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

public final class ActivityRef {
    public final String className;
    public final ActivityRefConfig config;

    private ActivityRef(String className, ActivityRefConfig config) {
        this.className = className;
        this.config = config;
    }

    public static ActivityRef forClassName(String className, ActivityRefConfig config) {
        return new ActivityRef(className, config);
    }

    /** True when the intent is addressed to this activity. */
    public boolean matches(Intent intent) {
        ComponentName component = intent.getComponent();
        return component != null && className.equals(component.getClassName());
    }
}
