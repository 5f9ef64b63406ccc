/*
 * Follows the consent screen's scroll requirement: while the text still needs scrolling the
 * primary button offers to show more and the secondary button stays hidden; once the bottom is
 * reached the primary button takes its final text and the secondary button shows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class FooterScrollListener implements ScrollRequirement.Listener {
    private final FooterBar footerBar;
    private final Context context;

    public FooterScrollListener(FooterBar footerBar, LayoutInflater inflater) {
        this.footerBar = footerBar;
        this.context = inflater.getContext();
    }

    @Override
    public void onScrollStateChanged(boolean scrollNeeded) {
        if (scrollNeeded) {
            footerBar.primaryButton.setText(context.getString(R.string.suw_more));
        } else {
            footerBar.primaryButton.setText(context.getString(R.string.suw_privacy_agree));
            footerBar.secondaryButton.setVisibility(View.VISIBLE);
        }
    }
}
