/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class PairProvider extends IndexedProvider {
    public PairProvider(ValueProvider first, ValueProvider tracingProvider) {
        super(0, first, tracingProvider);
    }
}
