/*
 * The sync source getSyncSource returns (DispatchProvider kind 12). No file tells its purpose, so
 * it is a plain holder of its inputs.
 */
package unnamed;

public final class SyncSource {
    public final ctp settings;
    public final ctp firstSet;
    public final ctp secondSet;

    public SyncSource(ctp settings, ctp firstSet, ctp secondSet) {
        this.settings = settings;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }
}
