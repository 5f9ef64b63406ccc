/*
 * Wraps a provider in a caching one: the first get() asks the wrapped provider, later calls return
 * the same value.
 */
package unnamed;

public final class DoubleCheck implements ValueProvider {
    private static final Object UNSET = new Object();
    private final ValueProvider provider;
    private Object value = UNSET;

    private DoubleCheck(ValueProvider provider) {
        this.provider = provider;
    }

    public static ValueProvider provider(ValueProvider provider) {
        return new DoubleCheck(provider);
    }

    @Override
    public synchronized Object get() {
        if (value == UNSET) {
            value = provider.get();
        }
        return value;
    }
}
