/*
 * The activity's fragment manager: the platform FragmentManager it hands on to.
 */
package unnamed;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

public final class HostFragmentManager {
    public final FragmentManager fragmentManager;

    public HostFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentTransaction beginTransaction() {
        return fragmentManager.beginTransaction();
    }
}
