/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class CombinedProvider extends IndexedProvider {
    public CombinedProvider(ValueProvider emptyProvider, ValueProvider wrappedProvider, ValueProvider pairedProvider) {
        super(0, emptyProvider, wrappedProvider, pairedProvider);
    }
}
