/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class PeerMapProvider extends IndexedProvider {
    public PeerMapProvider(ValueProvider peers) {
        super(0, peers);
    }
}
