/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SchedulerHolder extends IndexedProvider {
    public SchedulerHolder(ValueProvider accountProvider, ValueProvider syncState, ValueProvider schedulerOption) {
        super(0, accountProvider, syncState, schedulerOption);
    }
}
