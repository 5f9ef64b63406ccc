/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class WorkerFactoryProvider extends IndexedProvider {
    public WorkerFactoryProvider(ValueProvider workerMap, ValueProvider syncScope, ValueProvider workerOption, ValueProvider workerOptionAlias) {
        super(0, workerMap, syncScope, workerOption, workerOptionAlias);
    }
}
