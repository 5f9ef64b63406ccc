/*
 * Builds a small set of value providers from a component and an input. The input is wrapped as an
 * instance provider and combined with a default provider and with the component's dependencies.
 * Four of the resulting providers are exposed through a lazily resolved map. getProviderMap reads
 * the fields, so it relies on the two-argument constructor having assigned them.
 */
package unnamed;

import java.util.Map;

public final class ProviderRegistry implements KeyedMapSource, ProviderMapSource {
    private final SyncComponent component;
    private ValueProvider inputProvider;
    private ValueProvider defaultProvider;
    private ValueProvider cachedProvider;
    private ValueProvider sharedProvider;
    private ValueProvider leftProvider;
    private ValueProvider rightProvider;

    public ProviderRegistry() {
        throw null;
    }

    @Override
    public final Map emptyProviderMap() {
        // Returns the shared EmptyMaps.EMPTY value instead of building a map.
        return EmptyMaps.EMPTY;
    }

    @Override
    public final Map getProviderMap() {
        // Each call builds a new LazyProviderMap over the cached, shared, left and right
        // providers, in that order; the input and default providers are not part of it.
        FixedCollection providers = FixedCollection.of(cachedProvider, sharedProvider, leftProvider, rightProvider);
        return new LazyProviderMap(providers);
    }

    public ProviderRegistry(SyncComponent component, ComponentInput source) {
        this.component = component;
        // The input provider feeds the cached, shared and left providers, so it must be set before
        // any of them.
        this.inputProvider = InstanceProvider.of(source);
        defaultProvider = Providers.nullProvider;
        ValueProvider inputProvider = this.inputProvider;
        cachedProvider = new PairProvider(inputProvider, defaultProvider, 5);
        sharedProvider = new SingleProvider(inputProvider, 8);

        ValueProvider leftProvider = component.leftDependency;
        // The component's sharedDependency appears in both TripleProviders; this local named
        // rightProvider holds that dependency and is not the rightProvider field.
        ValueProvider rightProvider = component.sharedDependency;

        this.leftProvider = new TripleProvider((TypedProvider) inputProvider, (TypedProvider) leftProvider, (TypedProvider) rightProvider, 9, (float[]) null);

        ValueProvider baseProvider = component.baseDependency;
        ValueProvider extraProvider = component.extraDependency;

        this.rightProvider = new TripleProvider((TypedProvider) baseProvider, (TypedProvider) extraProvider, (TypedProvider) rightProvider, 11, (short[]) null);
    }
}
