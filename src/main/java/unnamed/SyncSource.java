/*
 * The sync source getSyncSource returns (DispatchProvider kind 12). No file tells its purpose, so
 * it is a plain holder of its inputs.
 */
package unnamed;

public final class SyncSource {
    public final ValueProvider settings;
    public final ValueProvider firstSet;
    public final ValueProvider secondSet;

    public SyncSource(ValueProvider settings, ValueProvider firstSet, ValueProvider secondSet) {
        this.settings = settings;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }
}
