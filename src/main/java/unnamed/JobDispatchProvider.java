/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class JobDispatchProvider extends IndexedProvider {
    public JobDispatchProvider(ctp jobScheduleProvider, ctp fallbackJobProvider, ctp workScheduler, ctp syncStateTag) {
        super(0, jobScheduleProvider, fallbackJobProvider, workScheduler, syncStateTag);
    }
}
