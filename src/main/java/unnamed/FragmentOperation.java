/*
 * A set of fragment changes applied together when committed.
 */
package unnamed;

import android.app.Fragment;

public abstract class FragmentOperation {
    /** Adds (op 1) or replaces with (op 2) fragment in the container under tag. */
    public abstract void addFragment(int containerId, Fragment fragment, String tag, int op);

    public abstract void commitOperation();
}
