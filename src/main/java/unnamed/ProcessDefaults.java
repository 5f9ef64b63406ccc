/*
 * The graph's process defaults: a provider with no inputs whose value is itself.
 */
package unnamed;

public enum ProcessDefaults implements ValueProvider {
    INSTANCE;

    @Override
    public Object get() {
        return this;
    }
}
