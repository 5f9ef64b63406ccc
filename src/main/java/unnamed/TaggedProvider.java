/*
 * A provider of the root graph (SyncComponent) in several kinds, told apart by number. No reader
 * casts what it builds, so its product is the list of its input providers, none resolved.
 */
package unnamed;

public final class TaggedProvider extends IndexedProvider {
    public TaggedProvider(ValueProvider source, int kind) {
        super(kind, source);
    }
}
