/*
 * Stand-in for androidx's FragmentManager: its host (with the host's context), its parent
 * fragment (null at the top) and its fragment-lifecycle callback dispatcher.
 */
package unnamed;

import android.content.Context;

public class SupportFragmentManager {
    /** The fragment host and its context. */
    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }

    public final Host host;
    public final SupportFragment parent;
    public final ProxyHolder lifecycleCallbacksDispatcher = new ProxyHolder(this);

    public SupportFragmentManager(Host host, SupportFragment parent) {
        this.host = host;
        this.parent = parent;
    }
}
