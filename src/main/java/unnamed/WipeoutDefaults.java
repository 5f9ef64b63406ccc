/*
 * The graph's account-wipeout defaults: a provider with no inputs whose value is itself.
 */
package unnamed;

public enum WipeoutDefaults implements ValueProvider {
    INSTANCE;

    @Override
    public Object get() {
        return this;
    }
}
