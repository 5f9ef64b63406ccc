/*
 * Builds a new ModelWrapper around the component's model source on each get call.
 */
package unnamed;

public final class ModelProvider implements ValueProvider {
    final SyncComponent component;

    public ModelProvider(SyncComponent component) {
        this.component = component;
    }

    @Override
    public final ModelWrapper get() {
        return new ModelWrapper(component.modelSource);
    }
}
