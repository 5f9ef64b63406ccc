/*
 * Stand-in for setupdesign's scroll-view delegate of RequireScrollMixin: listens to scrollView
 * (once set as its listener a) and scrolls it down a page.
 */
package unnamed;

import com.google.android.setupdesign.view.BottomScrollView;

public final class ScrollDelegate implements BottomScrollView.BottomScrollListener {
    private final ScrollRequirement requirement;
    public final BottomScrollView scrollView;

    ScrollDelegate(ScrollRequirement requirement, BottomScrollView scrollView) {
        this.requirement = requirement;
        this.scrollView = scrollView;
    }

    public void pageScrollDown() {
        scrollView.scrollBy(0, scrollView.getHeight());
    }

    @Override
    public void onScrolledToBottom() {
        requirement.notifyScrollabilityChange(false);
    }

    @Override
    public void onRequiresScroll() {
        requirement.notifyScrollabilityChange(true);
    }
}
