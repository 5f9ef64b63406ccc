/*
 * Stand-in for setupcompat's TemplateLayout: a FrameLayout holding its template, its mixins by
 * class (getMixin, also under the short name j) and, once the template is built, the children it
 * is given (from XML) in its content container.
 */
package com.google.android.setupcompat.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public class TemplateLayout extends FrameLayout {
    private final Map<Class<?>, Object> mixins = new HashMap<>();
    private ViewGroup container;

    public TemplateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected final <M> void registerMixin(Class<M> cls, M mixin) {
        mixins.put(cls, mixin);
    }

    /** Children added from now on go into the container. */
    protected final void setContainer(ViewGroup container) {
        this.container = container;
    }

    public <M> M getMixin(Class<M> cls) {
        return cls.cast(mixins.get(cls));
    }

    public final <M> M j(Class<M> cls) {
        return getMixin(cls);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (container == null) {
            super.addView(child, index, params);
        } else {
            container.addView(child, index, params);
        }
    }
}
