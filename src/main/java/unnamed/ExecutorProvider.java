/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class ExecutorProvider extends IndexedProvider {
    public ExecutorProvider(ValueProvider syncConfig, ValueProvider schedulerProvider) {
        super(0, syncConfig, schedulerProvider);
    }
}
