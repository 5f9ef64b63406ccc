/*
 * The root graph's registry state.
 */
package unnamed;

public interface SyncRegistry {
    RegistryState getRegistry();
}
