/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SyncDefaultsProvider extends IndexedProvider {
    public SyncDefaultsProvider(ValueProvider syncDefaults) {
        super(0, syncDefaults);
    }
}
