/*
 * Stand-in for setupdesign's BottomScrollView: a ScrollView that tells its listener a whether it is
 * scrolled to the bottom or, the first time it is not, that it requires scrolling.
 */
package com.google.android.setupdesign.view;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public class BottomScrollView extends ScrollView {
    public interface BottomScrollListener {
        void onScrolledToBottom();

        void onRequiresScroll();
    }

    public BottomScrollListener a;
    private int scrollThreshold;
    private boolean requiringScroll;

    public BottomScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        int childHeight = child != null ? child.getMeasuredHeight() : 0;
        scrollThreshold = Math.max(0, childHeight - (b - t) + getPaddingTop() + getPaddingBottom());
        checkScroll();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (oldt != t) {
            checkScroll();
        }
    }

    private void checkScroll() {
        if (a == null) {
            return;
        }
        if (getScrollY() >= scrollThreshold) {
            a.onScrolledToBottom();
        } else if (!requiringScroll) {
            requiringScroll = true;
            a.onRequiresScroll();
        }
    }
}
