/*
 * Injects a target from the root graph.
 */
package unnamed;

public interface ComponentBinding {
    void attach(InjectionTarget target);
}
