/*
 * A delegate cell: the graph builds on it first and links it to its provider later through a,
 * which is how the graph closes its cycles.
 */
package unnamed;

public final class cti implements ctp {
    private ctp delegate;

    public static void a(cti cell, ctp delegate) {
        cell.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.b();
    }
}
