/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class JobDispatchProvider extends IndexedProvider {
    public JobDispatchProvider(ValueProvider jobScheduleProvider, ValueProvider fallbackJobProvider, ValueProvider workScheduler, ValueProvider syncStateTag) {
        super(0, jobScheduleProvider, fallbackJobProvider, workScheduler, syncStateTag);
    }
}
