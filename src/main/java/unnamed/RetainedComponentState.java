/*
 * State kept for an activity's component: the creation extras given while it is active, dropped
 * when the activity is destroyed.
 */
package unnamed;

import android.os.Bundle;

public final class RetainedComponentState {
    public Bundle creationExtras;
    private boolean active = true;

    public boolean isActive() {
        return active;
    }

    public void clear() {
        active = false;
        creationExtras = null;
    }
}
