/*
 * The graph's sync defaults: a provider with no inputs whose value is itself.
 */
package unnamed;

public enum SyncDefaults implements ValueProvider {
    INSTANCE;

    @Override
    public Object get() {
        return this;
    }
}
