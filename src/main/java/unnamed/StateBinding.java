/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class StateBinding extends IndexedProvider {
    public StateBinding(ValueProvider contextHolder, ValueProvider accountProvider, ValueProvider stateHolder) {
        super(0, contextHolder, accountProvider, stateHolder);
    }
}
