/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class UpgradeProvider extends IndexedProvider {
    public UpgradeProvider(ValueProvider contextHolder, ValueProvider accountProvider, ValueProvider upgradeDefaults) {
        super(0, contextHolder, accountProvider, upgradeDefaults);
    }
}
