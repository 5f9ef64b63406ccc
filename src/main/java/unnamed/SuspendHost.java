/*
 * Holds what ProxyHolder's consent calls are dispatched to: the consent record store.
 */
package unnamed;

public final class SuspendHost {
    public final ConsentRecordStore store;

    public SuspendHost(ConsentRecordStore store) {
        this.store = store;
    }
}
