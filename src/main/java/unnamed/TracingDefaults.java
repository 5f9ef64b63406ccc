/*
 * The graph's tracing defaults: a provider with no inputs whose value is itself.
 */
package unnamed;

public enum TracingDefaults implements ValueProvider {
    DEFAULT;

    @Override
    public Object get() {
        return this;
    }
}
