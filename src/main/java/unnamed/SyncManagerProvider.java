/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SyncManagerProvider extends IndexedProvider {
    public SyncManagerProvider(ctp syncConfig, ctp contextHolder, ctp accountProvider, ctp schedulerProvider,
            ctp contextAware, ctp serviceRegistryProvider, ctp wrappedPeers, ctp peerOption, ctp accountSync,
            ctp syncletsByName, ctp firstAbsent, ctp constraintMap, ctp executorSetProvider, ctp syncExecutorSelector,
            ctp managerOption, ctp managerOptionAlias, ctp secondAbsent, ctp workOption) {
        super(0, syncConfig, contextHolder, accountProvider, schedulerProvider, contextAware, serviceRegistryProvider,
                wrappedPeers, peerOption, accountSync, syncletsByName, firstAbsent, constraintMap, executorSetProvider,
                syncExecutorSelector, managerOption, managerOptionAlias, secondAbsent, workOption);
    }
}
