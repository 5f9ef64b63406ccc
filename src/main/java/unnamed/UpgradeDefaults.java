/*
 * The graph's upgrade defaults: a provider with no inputs whose value is itself.
 */
package unnamed;

public enum UpgradeDefaults implements ValueProvider {
    INSTANCE;

    @Override
    public Object get() {
        return this;
    }
}
