/*
 * Stand-in for setupdesign's GlifLayout: a header (title and description), the layout's own
 * children as content inside a BottomScrollView, and a footer of buttons. Its mixins are the
 * header (TemplateMixin), the footer (FooterBar) and the scroll requirement (ScrollRequirement).
 */
package com.google.android.setupdesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.setupdesign.view.BottomScrollView;

import unnamed.FooterBar;
import unnamed.ScrollDelegate;
import unnamed.ScrollRequirement;
import unnamed.TemplateMixin;
import unnamed.WizardLayout;

public class GlifLayout extends WizardLayout {
    private final FrameLayout content;

    public GlifLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TemplateMixin header = new TemplateMixin(context);
        column.addView(header.view);
        BottomScrollView scrollView = new BottomScrollView(context);
        content = new FrameLayout(context);
        scrollView.addView(content);
        column.addView(scrollView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.END);
        column.addView(footer);
        super.addView(column, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        registerMixin(TemplateMixin.class, header);
        registerMixin(FooterBar.class, new FooterBar(footer));
        registerMixin(ScrollRequirement.class, new ScrollRequirement(new ScrollDelegate(scrollView)));
    }

    /** Children given in XML become the content. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        content.addView(child, index, params);
    }
}
