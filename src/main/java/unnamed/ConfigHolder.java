/*
 * The graph's configuration: a provider with no inputs of the Flags onInit reads.
 */
package unnamed;

public enum ConfigHolder implements ValueProvider {
    DEFAULT;

    @Override
    public Object get() {
        return new Flags();
    }
}
