/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class CombinedProvider extends IndexedProvider {
    public CombinedProvider(ctp emptyProvider, ctp wrappedProvider, ctp pairedProvider) {
        super(0, emptyProvider, wrappedProvider, pairedProvider);
    }
}
