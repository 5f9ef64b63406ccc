/*
 * A delegate cell: the graph builds on it first and links it to its provider later through set,
 * which is how the graph closes its cycles.
 */
package unnamed;

public final class DelegateFactory implements ValueProvider {
    private ValueProvider delegate;

    public static void set(DelegateFactory cell, ValueProvider delegate) {
        cell.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
