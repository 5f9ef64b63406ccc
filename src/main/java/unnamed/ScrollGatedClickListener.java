package unnamed;

import android.view.View;

/** The primary button's click: scrolls a page while the text is not at its bottom, then runs the handler. */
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
