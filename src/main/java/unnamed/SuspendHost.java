/*
 * Holds what ProxyHolder's consent calls are dispatched to: the consent record store.
 */
package unnamed;

public final class SuspendHost {
    public final Object dispatcher;

    public SuspendHost(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
