/*
 * The graph's default sync keys: a provider with no inputs whose value is itself.
 */
package unnamed;

public enum SyncKeys implements ValueProvider {
    DEFAULT;

    @Override
    public Object get() {
        return this;
    }
}
