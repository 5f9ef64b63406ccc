/*
 * Builds the consent activity's component: its ActivityComponent.
 */
package unnamed;

import android.app.Activity;

/**
 * Supplies the consent activity's component by asking InjectionSupport for an ActivityComponent
 * entry point; ComponentFactory builds it only on first request.
 */
public final class ActivityComponentFactory extends ComponentFactory {
    public ActivityComponentFactory(Activity activity) {
        super(activity);
    }

    @Override
    protected Object createComponent() {
        return InjectionSupport.entryPoint(activity, ActivityComponent.class);
    }
}
