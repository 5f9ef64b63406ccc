/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class SchedulerBinding extends IndexedProvider {
    public SchedulerBinding(ValueProvider workScheduler) {
        super(0, workScheduler);
    }
}
