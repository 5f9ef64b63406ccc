/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class AccountStateProvider extends IndexedProvider {
    public AccountStateProvider(ValueProvider accountProvider, ValueProvider stateHolder, ValueProvider stateReader) {
        super(0, accountProvider, stateHolder, stateReader);
    }
}
