/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class ContextServiceProvider extends IndexedProvider {
    public ContextServiceProvider(ValueProvider contextHolder) {
        super(0, contextHolder);
    }
}
