/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class StateReader extends IndexedProvider {
    public StateReader(ValueProvider syncState, ValueProvider stateHolder) {
        super(0, syncState, stateHolder);
    }
}
