/*
 * A fragment hosted in one of the app's activities, with access to its host's resources.
 */
package unnamed;

import android.content.res.Resources;

public class HostFragment extends BaseFragment {
    public final Resources resources() {
        return getResources();
    }
}
