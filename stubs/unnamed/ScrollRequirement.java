/*
 * Stand-in for setupdesign's RequireScrollMixin: whether the content still needs scrolling before
 * the step may go on, told to its listener when that changes. Once the bottom has been reached
 * the requirement stays met.
 */
package unnamed;

public final class ScrollRequirement {
    public final ScrollDelegate delegate;
    public Listener scrollListener;
    private boolean scrollNeeded;
    private Boolean told;

    public ScrollRequirement(ScrollDelegate delegate) {
        this.delegate = delegate;
        delegate.requirement = this;
    }

    public boolean isScrollNeeded() {
        return scrollNeeded;
    }

    void setScrollNeeded(boolean needed) {
        if (Boolean.FALSE.equals(told)) {
            return;
        }
        scrollNeeded = needed;
        if (scrollListener != null && !Boolean.valueOf(needed).equals(told)) {
            told = needed;
            scrollListener.onScrollStateChanged(needed);
        }
    }

    public interface Listener {
        void onScrollStateChanged(boolean scrollNeeded);
    }
}
