/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SyncConstraintProvider extends IndexedProvider {
    public SyncConstraintProvider(ValueProvider syncConfig, ValueProvider accountSync, ValueProvider syncDefaultsProvider, ValueProvider accountProvider,
            ValueProvider constraintOption) {
        super(0, syncConfig, accountSync, syncDefaultsProvider, accountProvider, constraintOption);
    }
}
