/*
 * Stand-in for setupdesign's BottomScrollView: a ScrollView that tells its listener, field
 * bottomScrollListener, whether it has reached the bottom of its content each time it lays out or
 * scrolls.
 */
package com.google.android.setupdesign.view;

import android.content.Context;
import android.widget.ScrollView;

public class BottomScrollView extends ScrollView {
    public Listener bottomScrollListener;

    public BottomScrollView(Context context) {
        super(context);
    }

    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        tellListener();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        tellListener();
    }

    private void tellListener() {
        if (bottomScrollListener != null) {
            bottomScrollListener.onScrollState(isAtBottom());
        }
    }

    public interface Listener {
        void onScrollState(boolean atBottom);
    }
}
