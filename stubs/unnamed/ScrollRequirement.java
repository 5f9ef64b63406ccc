/*
 * Stand-in for setupdesign's RequireScrollMixin: tells scrollListener when scrolling becomes needed
 * and when the bottom is reached; once reached, scrolling is never needed again. delegate is its
 * link to the BottomScrollView.
 */
package unnamed;

import com.google.android.setupdesign.view.BottomScrollView;

public final class ScrollRequirement {
    public interface Listener {
        void onScrollStateChanged(boolean scrollNeeded);
    }

    public Listener scrollListener;
    public final ScrollDelegate delegate;
    private boolean scrollNeeded;
    private boolean everScrolledToBottom;

    public ScrollRequirement(BottomScrollView scrollView) {
        this.delegate = new ScrollDelegate(this, scrollView);
    }

    public boolean isScrollNeeded() {
        return scrollNeeded;
    }

    void notifyScrollabilityChange(boolean canScrollDown) {
        if (canScrollDown == scrollNeeded || (canScrollDown && everScrolledToBottom)) {
            return;
        }
        scrollNeeded = canScrollDown;
        everScrolledToBottom |= !canScrollDown;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(canScrollDown);
        }
    }
}
