/*
 * Stand-in for androidx's FragmentManager (short name aw): l is its host (l.c the host's context),
 * n its parent fragment (null at the top) and y its fragment-lifecycle callback dispatcher.
 */
package unnamed;

import android.content.Context;

public class aw {
    /** The fragment host; c is its context. */
    public static final class Host {
        public final Context c;

        public Host(Context c) {
            this.c = c;
        }
    }

    public final Host l;
    public final ab n;
    public final ProxyHolder y = new ProxyHolder(this);

    public aw(Host l, ab n) {
        this.l = l;
        this.n = n;
    }
}
