/*
 * Provides the root graph itself.
 */
package unnamed;

public final class ComponentSelfProvider extends ConstantProvider {
    public ComponentSelfProvider(SyncComponent component) {
        super(component);
    }
}
