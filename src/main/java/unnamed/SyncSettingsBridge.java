/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SyncSettingsBridge extends IndexedProvider {
    public SyncSettingsBridge(ValueProvider settingsOption, ValueProvider zeroProvider) {
        super(0, settingsOption, zeroProvider);
    }
}
