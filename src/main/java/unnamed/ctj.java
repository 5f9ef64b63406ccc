/*
 * Wraps a provider in a caching one: the first b() asks the wrapped provider, later calls return
 * the same value.
 */
package unnamed;

public final class ctj implements ctp {
    private static final Object UNSET = new Object();
    private final ctp provider;
    private Object value = UNSET;

    private ctj(ctp provider) {
        this.provider = provider;
    }

    public static ctp c(ctp provider) {
        return new ctj(provider);
    }

    @Override
    public synchronized Object get() {
        if (value == UNSET) {
            value = provider.b();
        }
        return value;
    }
}
