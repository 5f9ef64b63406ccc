/*
 * The context a fragment hands to its views and inflaters: its host's context, tied to the
 * fragment.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public class HostContextWrapper extends ContextWrapper {
    public final Fragment fragment;

    public HostContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public HostContextWrapper(LayoutInflater inflater, Fragment fragment) {
        this(inflater.getContext(), fragment);
    }
}
