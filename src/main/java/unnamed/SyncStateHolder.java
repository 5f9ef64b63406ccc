/*
 * The sync state getState returns (DataProvider kind 8). No file tells its purpose, so it is a
 * plain holder of its inputs.
 */
package unnamed;

public final class SyncStateHolder {
    public final ValueProvider component;

    public SyncStateHolder(ValueProvider component) {
        this.component = component;
    }
}
