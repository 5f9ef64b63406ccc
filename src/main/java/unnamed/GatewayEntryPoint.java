/*
 * The gateway activity's entry point into the root graph: the activity, its component context and
 * the provider of its peer's callbacks (one PeerCallbacks for the activity). No file says what
 * the gateway's initializer sets up, so it has no work to do.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class GatewayEntryPoint implements InitializerComponent {
    public final ComponentContext componentContext;
    public final ValueProvider peerCallbacksProvider;
    private final Activity activity;

    public GatewayEntryPoint(Object root, Context context) {
        this.activity = (Activity) context;
        this.componentContext = new ComponentContext(root, context);
        PeerCallbacks callbacks = new PeerCallbacks();
        this.peerCallbacksProvider = () -> callbacks;
    }

    public Activity activity() {
        return activity;
    }

    @Override
    public Initializer initializer() {
        return () -> {};
    }
}
