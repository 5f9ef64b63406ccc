/*
 * Activity that hosts fragments through the platform's FragmentManager.
 */
package unnamed;

import android.app.Activity;

public class FragmentHostActivity extends Activity {
    private HostFragmentManager hostFragmentManager;

    public final HostFragmentManager getHostFragmentManager() {
        // Built on the first call and then kept, so every caller shares one wrapper over this
        // activity's FragmentManager.
        if (hostFragmentManager == null) {
            hostFragmentManager = new HostFragmentManager(getFragmentManager());
        }
        return hostFragmentManager;
    }
}
