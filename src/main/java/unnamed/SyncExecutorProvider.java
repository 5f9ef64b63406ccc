/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SyncExecutorProvider extends IndexedProvider {
    public SyncExecutorProvider(ValueProvider contextHolder, ValueProvider syncService, ValueProvider syncConstraintProvider, ValueProvider syncConfig,
            ValueProvider schedulerProvider, ValueProvider workOption, ValueProvider workProvider) {
        super(0, contextHolder, syncService, syncConstraintProvider, syncConfig, schedulerProvider, workOption,
                workProvider);
    }
}
