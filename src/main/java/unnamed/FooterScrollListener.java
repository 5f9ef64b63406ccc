package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The footer's scroll state: while the text needs scrolling the primary button reads "More"; once
 * scrolled to the bottom it takes its final text and the secondary button shows.
 */
public final class FooterScrollListener implements ScrollRequirement.Listener {
    private final FooterBar footerBar;
    private final LayoutInflater layoutInflater;

    public FooterScrollListener(FooterBar footerBar, LayoutInflater layoutInflater) {
        this.footerBar = footerBar;
        this.layoutInflater = layoutInflater;
    }

    @Override
    public void onScrollStateChanged(boolean scrollNeeded) {
        Context context = layoutInflater.getContext();
        if (scrollNeeded) {
            footerBar.primaryButton.setText(context.getText(R.string.suw_privacy_more));
        } else {
            footerBar.primaryButton.setText(context.getText(R.string.suw_privacy_agree));
            footerBar.secondaryButton.setVisibility(View.VISIBLE);
        }
    }
}
