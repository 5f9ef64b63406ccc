/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SyncManagerProvider extends IndexedProvider {
    public SyncManagerProvider(ValueProvider syncConfig, ValueProvider contextHolder, ValueProvider accountProvider, ValueProvider schedulerProvider,
            ValueProvider contextAware, ValueProvider serviceRegistryProvider, ValueProvider wrappedPeers, ValueProvider peerOption, ValueProvider accountSync,
            ValueProvider syncletsByName, ValueProvider firstAbsent, ValueProvider constraintMap, ValueProvider executorSetProvider, ValueProvider syncExecutorSelector,
            ValueProvider managerOption, ValueProvider managerOptionAlias, ValueProvider secondAbsent, ValueProvider workOption) {
        super(0, syncConfig, contextHolder, accountProvider, schedulerProvider, contextAware, serviceRegistryProvider,
                wrappedPeers, peerOption, accountSync, syncletsByName, firstAbsent, constraintMap, executorSetProvider,
                syncExecutorSelector, managerOption, managerOptionAlias, secondAbsent, workOption);
    }
}
