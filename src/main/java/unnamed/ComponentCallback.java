/*
 * A callback on a component owner, chosen by kind. Kind 3: when the activity's context becomes
 * available, inject the activity once by building its component; it takes no argument.
 */
package unnamed;

import android.content.Context;

public final class ComponentCallback {
    private final Object owner;
    private final int kind;

    public ComponentCallback(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onContextAvailable(Context context) {
        switch (kind) {
            case 3:
                InjectingActivity activity = (InjectingActivity) owner;
                if (!activity.initialized) {
                    activity.initialized = true;
                    activity.component();
                }
                break;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
