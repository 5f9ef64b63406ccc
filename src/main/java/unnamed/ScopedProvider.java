/*
 * A provider of the root graph over two inputs. Kind 1 builds the ServiceContext createMapBuilder
 * reads, kind 3 the application's AppService; the others build the list of their inputs.
 */
package unnamed;

public final class ScopedProvider extends IndexedProvider {
    public ScopedProvider(ValueProvider a, ValueProvider b, int kind) {
        super(kind, a, b);
    }

    /** The trailing argument carries nothing; the calls pass it only to pick this overload. */
    public ScopedProvider(ValueProvider a, ValueProvider b, int kind, Object unused) {
        this(a, b, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new ServiceContext(inputs[0], inputs[1]);
            case 3:
                return new AppService(inputs[0], inputs[1]);
            default:
                return super.get();
        }
    }
}
