/*
 * The root graph's factory state.
 */
package unnamed;

public interface SyncFactory {
    FactoryState getFactory();
}
