/*
 * The context the consent fragment's views are made in: its host's context, tied to the fragment.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.view.LayoutInflater;

public final class PeerContext extends HostContextWrapper {
    public PeerContext(Fragment fragment, Context base) {
        super(base, fragment);
    }

    public PeerContext(Fragment fragment, LayoutInflater inflater) {
        super(inflater, fragment);
    }
}
