/*
 * A provider of the root graph (SyncComponent) in several kinds, told apart by number. No reader
 * casts what it builds, so its product is the list of its input providers, none resolved.
 */
package unnamed;

public final class WorkProvider extends IndexedProvider {
    public WorkProvider(ValueProvider a, ValueProvider b, int kind) {
        super(kind, a, b);
    }

    /** The trailing argument carries nothing; the calls pass it only to pick this overload. */
    public WorkProvider(ValueProvider a, ValueProvider b, int kind, Object unused) {
        this(a, b, kind);
    }
}
