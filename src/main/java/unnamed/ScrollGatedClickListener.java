/*
 * The consent screen's primary click: scrolls further while the text still needs scrolling, and
 * hands the click on once the bottom has been reached.
 */
package unnamed;

import android.view.View;

public final class ScrollGatedClickListener implements View.OnClickListener {
    private final ScrollRequirement requirement;
    private final View.OnClickListener handler;

    public ScrollGatedClickListener(ScrollRequirement requirement, View.OnClickListener handler) {
        this.requirement = requirement;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        if (requirement.isScrollNeeded()) {
            requirement.delegate.pageScrollDown();
        } else {
            handler.onClick(view);
        }
    }
}
