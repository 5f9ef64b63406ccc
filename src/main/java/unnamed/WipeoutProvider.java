/*
 * A provider of the root graph (SyncComponent) in several kinds, told apart by number. No reader
 * casts what it builds, so its product is the list of its input providers, none resolved.
 */
package unnamed;

public final class WipeoutProvider extends IndexedProvider {
    public WipeoutProvider(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, ValueProvider f, ValueProvider g, ValueProvider h, int kind) {
        super(kind, a, b, c, d, e, f, g, h);
    }

    /** The trailing argument carries nothing; the calls pass it only to pick this overload. */
    public WipeoutProvider(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, ValueProvider f, ValueProvider g, ValueProvider h, int kind, Object unused) {
        this(a, b, c, d, e, f, g, h, kind);
    }
}
