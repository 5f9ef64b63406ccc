/*
 * Builds an activity's component once, on first request, and keeps it with its retained state. A
 * subclass says what the component is, usually an entry point from InjectionSupport.entryPoint.
 */
package unnamed;

import android.app.Activity;

public abstract class ComponentFactory implements ActivityComponentHolder {
    protected final Activity activity;
    private final RetainedComponentState retainedState = new RetainedComponentState();
    private Object component;

    protected ComponentFactory(Activity activity) {
        this.activity = activity;
    }

    protected abstract Object createComponent();

    @Override
    public final synchronized Object component() {
        if (component == null) {
            component = createComponent();
        }
        return component;
    }

    @Override
    public final RetainedComponentState retainedState() {
        return retainedState;
    }
}
