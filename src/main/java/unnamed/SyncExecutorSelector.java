/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SyncExecutorSelector extends IndexedProvider {
    public SyncExecutorSelector(ValueProvider executorOption, ValueProvider syncExecutor, ValueProvider periodicSyncExecutor) {
        super(0, executorOption, syncExecutor, periodicSyncExecutor);
    }
}
