/*
 * Makes a wrapper of the root graph.
 */
package unnamed;

public interface SyncletComponent {
    Wrapper newWrapper();
}
