/*
 * Stand-in for setupdesign's GlifLayout: a header (title and description, TemplateMixin), the
 * content given in XML inside a BottomScrollView (ScrollRequirement), and a footer of Buttons
 * (FooterBar).
 */
package com.google.android.setupdesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import com.google.android.setupdesign.view.BottomScrollView;
import unnamed.FooterBar;
import unnamed.ScrollRequirement;
import unnamed.TemplateMixin;
import unnamed.WizardLayout;

public class GlifLayout extends WizardLayout {
    public GlifLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);

        TextView title = new TextView(context);
        title.setTextAppearance(android.R.style.TextAppearance_DeviceDefault_Large);
        TextView description = new TextView(context);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setPadding(padding, padding, padding, 0);
        header.addView(title);
        header.addView(description);

        BottomScrollView scrollView = new BottomScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        LinearLayout footer = new LinearLayout(context);
        footer.setPadding(padding, 0, padding, padding);
        footer.addView(new Space(context), new LinearLayout.LayoutParams(0, 0, 1f));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        root.addView(scrollView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setContainer(content);

        registerMixin(TemplateMixin.class, new TemplateMixin(title, description));
        registerMixin(FooterBar.class, new FooterBar(footer));
        registerMixin(ScrollRequirement.class, new ScrollRequirement(scrollView));
    }
}
