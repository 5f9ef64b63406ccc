/*
 * The consent fragment's peer: the fragment it serves, the coordinator that records the user's
 * choice, and the scope the choice is recorded in.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;

public final class FragmentPeer {
    public final Object fragment;
    public final Object coordinator;
    public final Object scope;

    public FragmentPeer(Object fragment, Object coordinator, Object scope) {
        this.fragment = fragment;
        this.coordinator = coordinator;
        this.scope = scope;
    }

    /** Makes the first occurrence of linkText in text a link to url. */
    public static void addLink(SpannableString text, String url, String linkText) {
        int start = text.toString().indexOf(linkText);
        if (start >= 0) {
            text.setSpan(new URLSpan(url), start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
