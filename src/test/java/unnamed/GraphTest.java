/*
 * Exercises the root graph built on the application. Each role interface it implements must return
 * a product of the expected type. Providers for models, wrapped values and defaults must give what
 * they hold. A set provider must gather values from single cells and from whole collections once
 * its linked cell is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Optional;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh graph and no cached
     * product carries over.
     */
    private final SyncComponent graph = new SyncComponent(new MapBuilder(RuntimeEnvironment.getApplication()));

    @Test
    public void eachRoleReturnsItsProduct() {
        // Each accessor casts what its provider builds, so a wrong product fails here.
        RegistryState registry = ((SyncRegistry) graph).getRegistry();
        // The interface call and the direct call must give back one shared registry.
        assertSame(registry, graph.getRegistry());
        assertNotNull(((SyncFactory) graph).getFactory());
        assertNotNull(((SyncSettings) graph).getSyncSource());
        assertNotNull(((WorkerComponent) graph).getState());
        assertTrue(((ModuleBinding) graph).getBindingKeys().isEmpty());
        assertTrue(graph.getOverrideKeys().isEmpty());
        InjectionTarget target = new InjectionTarget();
        ((ComponentBinding) graph).attach(target);
        // attach must fill the target's fragment peer field.
        assertNotNull(target.fragmentPeer);
        ((ApplicationComponent) graph).onBoot();
        graph.onInit();
        ((ServiceComponent) graph).onStart();
        graph.onStop();
        graph.onPause();
        assertSame(graph, ((SyncletComponent) graph).newWrapper().component);
        TypedProvider typed = ((Dependencies) graph).newTypedProvider();
        assertNotNull(typed.source);
        // The typed provider's builder wraps a service context, while the default builder below
        // wraps the sync source.
        assertTrue(typed.builder.source instanceof ServiceContext);
        assertTrue(((Configurable) graph).createDefaultMapBuilder().source instanceof SyncSource);
        assertTrue(graph.appServiceProvider.get() instanceof AppService);
    }

    @Test
    public void modelWrappingAndDefaultProviders() {
        assertSame(graph.modelSource, new ModelProvider(graph).get().source);
        assertEquals("x", new WrappingProvider(InstanceProvider.of("x")).get().value);
        assertSame(DefaultValue.INSTANCE, Providers.nullProvider.get());
        assertSame(Optional.empty(), Providers.emptyOptionalProvider.get());
    }

    @Test
    public void linkedCellsAndSetsResolveThroughTheirProviders() {
        // The cell joins the set before it has a provider; setting it afterwards must still reach
        // the set when it is read.
        DelegateFactory cell = new DelegateFactory();
        SetProvider set = new SetProvider(Arrays.asList(cell), Arrays.asList(InstanceProvider.of(Arrays.asList("b", "c"))));
        DelegateFactory.set(cell, InstanceProvider.of("a"));
        // One element comes from the cell and two from the collection, giving three.
        assertEquals(Set.of("a", "b", "c"), set.get());
        assertTrue(((Set) SetProvider.EMPTY.get()).isEmpty());
    }
}
