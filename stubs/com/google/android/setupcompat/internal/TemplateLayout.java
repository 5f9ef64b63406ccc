/*
 * Stand-in for setupcompat's TemplateLayout: a FrameLayout that keeps the mixins of its template,
 * looked up by class with getMixin.
 */
package com.google.android.setupcompat.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class TemplateLayout extends FrameLayout {
    private final Map<Class<?>, Object> mixins = new HashMap<>();

    public TemplateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected final <M> void registerMixin(Class<M> type, M mixin) {
        mixins.put(type, mixin);
    }

    public <M> M getMixin(Class<M> type) {
        return type.cast(mixins.get(type));
    }
}
