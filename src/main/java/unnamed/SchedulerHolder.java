/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SchedulerHolder extends IndexedProvider {
    public SchedulerHolder(ctp accountProvider, ctp syncState, ctp schedulerOption) {
        super(0, accountProvider, syncState, schedulerOption);
    }
}
