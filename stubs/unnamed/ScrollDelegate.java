/*
 * Stand-in for setupdesign's scroll-view delegate of the require-scroll mixin: listens to the
 * BottomScrollView and scrolls it a page down on request.
 */
package unnamed;

import com.google.android.setupdesign.view.BottomScrollView;

public final class ScrollDelegate implements BottomScrollView.Listener {
    public final BottomScrollView scrollView;
    ScrollRequirement requirement;

    public ScrollDelegate(BottomScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollState(boolean atBottom) {
        requirement.setScrollNeeded(!atBottom);
    }

    public void pageScrollDown() {
        scrollView.pageScroll(BottomScrollView.FOCUS_DOWN);
    }
}
