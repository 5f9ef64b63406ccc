/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class ServiceRegistryProvider extends IndexedProvider {
    public ServiceRegistryProvider(ValueProvider contextHolder, ValueProvider contextServiceProvider, ValueProvider factoryStateProvider,
            ValueProvider mainProvider, ValueProvider primaryServiceMap, ValueProvider secondaryServiceMap, ValueProvider fragmentPeerProvider,
            ValueProvider contextOptionProvider, ValueProvider accountProvider, ValueProvider syncState, ValueProvider contextAware) {
        super(0, contextHolder, contextServiceProvider, factoryStateProvider, mainProvider, primaryServiceMap,
                secondaryServiceMap, fragmentPeerProvider, contextOptionProvider, accountProvider, syncState,
                contextAware);
    }
}
