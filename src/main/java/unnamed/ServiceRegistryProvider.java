/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class ServiceRegistryProvider extends IndexedProvider {
    public ServiceRegistryProvider(ctp contextHolder, ctp contextServiceProvider, ctp factoryStateProvider,
            ctp mainProvider, ctp primaryServiceMap, ctp secondaryServiceMap, ctp fragmentPeerProvider,
            ctp contextOptionProvider, ctp accountProvider, ctp syncState, ctp contextAware) {
        super(0, contextHolder, contextServiceProvider, factoryStateProvider, mainProvider, primaryServiceMap,
                secondaryServiceMap, fragmentPeerProvider, contextOptionProvider, accountProvider, syncState,
                contextAware);
    }
}
