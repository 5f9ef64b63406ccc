/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SyncWorkProvider extends IndexedProvider {
    public SyncWorkProvider(ValueProvider workProvider, ValueProvider syncManager) {
        super(0, workProvider, syncManager);
    }
}
