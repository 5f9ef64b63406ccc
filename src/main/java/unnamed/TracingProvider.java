/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class TracingProvider extends IndexedProvider {
    public TracingProvider(ValueProvider absent) {
        super(0, absent);
    }
}
