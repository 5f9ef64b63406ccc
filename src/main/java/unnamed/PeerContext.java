/*
 * The context the consent fragment's views are made in: its host's context, tied to the fragment.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class PeerContext extends ContextWrapper {
    public final Fragment fragment;

    public PeerContext(Fragment fragment, Context base) {
        super(base);
        this.fragment = fragment;
    }

    public PeerContext(Fragment fragment, LayoutInflater inflater) {
        this(fragment, inflater.getContext());
    }
}
