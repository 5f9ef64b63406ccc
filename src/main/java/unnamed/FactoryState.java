/*
 * The factory state getFactory returns (DataProvider kind 1). No file tells its purpose, so it is
 * a plain holder of its inputs.
 */
package unnamed;

public final class FactoryState {
    public final ValueProvider context;

    public FactoryState(ValueProvider context) {
        this.context = context;
    }
}
