/*
 * Provides the root graph itself.
 */
package unnamed;

public final class ComponentSelfProvider extends ctc {
    public ComponentSelfProvider(SyncComponent component) {
        super(component);
    }
}
