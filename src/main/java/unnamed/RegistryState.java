/*
 * The registry state getRegistry returns (DataProvider kind 4). No file tells its purpose, so it
 * is a plain holder of its inputs.
 */
package unnamed;

public final class RegistryState {
    public final ValueProvider registry;

    public RegistryState(ValueProvider registry) {
        this.registry = registry;
    }
}
