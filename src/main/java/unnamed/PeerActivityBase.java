/*
 * Base of an activity whose work is done by a peer: its component comes from the factory the
 * activity makes, built once on first request.
 */
package unnamed;

public abstract class PeerActivityBase extends BaseActivity implements ComponentFactoryOwner, ComponentOwner {
    private volatile ComponentFactory componentFactory;
    private final Object lock = new Object();

    @Override
    public final Object component() {
        if (componentFactory == null) {
            synchronized (lock) {
                if (componentFactory == null) {
                    componentFactory = createComponentFactory();
                }
            }
        }
        return componentFactory.component();
    }
}
