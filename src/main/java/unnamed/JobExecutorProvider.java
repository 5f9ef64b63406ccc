/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class JobExecutorProvider extends IndexedProvider {
    public JobExecutorProvider(ValueProvider scopedJobDispatcher, ValueProvider workScheduler, ValueProvider syncStateTag) {
        super(0, scopedJobDispatcher, workScheduler, syncStateTag);
    }
}
