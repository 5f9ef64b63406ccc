/*
 * A provider of the root graph over three inputs. Kind 2 builds the ComponentConfig onBoot reads,
 * kind 12 the SyncSource; the others build the list of their inputs.
 */
package unnamed;

public final class DispatchProvider extends IndexedProvider {
    public DispatchProvider(ValueProvider a, ValueProvider b, ValueProvider c, int kind) {
        super(kind, a, b, c);
    }

    /** The trailing argument carries nothing; the calls pass it only to pick this overload. */
    public DispatchProvider(ValueProvider a, ValueProvider b, ValueProvider c, int kind, Object unused) {
        this(a, b, c, kind);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new ComponentConfig(inputs[0], inputs[1], inputs[2]);
            case 12:
                return new SyncSource(inputs[0], inputs[1], inputs[2]);
            default:
                return super.get();
        }
    }
}
