/*
 * Builds the gateway activity's component: its GatewayEntryPoint.
 */
package unnamed;

import android.app.Activity;

public final class GatewayComponentFactory extends ComponentFactory {
    public GatewayComponentFactory(Activity activity) {
        super(activity);
    }

    @Override
    protected Object createComponent() {
        // Built by reflection from the root graph and this activity; the application must hold
        // that graph as a ComponentOwner.
        return InjectionSupport.entryPoint(activity, GatewayEntryPoint.class);
    }
}
