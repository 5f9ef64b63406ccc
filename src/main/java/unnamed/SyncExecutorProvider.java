/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SyncExecutorProvider extends IndexedProvider {
    public SyncExecutorProvider(ctp contextHolder, ctp syncService, ctp syncConstraintProvider, ctp syncConfig,
            ctp schedulerProvider, ctp workOption, ctp workProvider) {
        super(0, contextHolder, syncService, syncConstraintProvider, syncConfig, schedulerProvider, workOption,
                workProvider);
    }
}
