/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class JobScheduleProvider extends IndexedProvider {
    public JobScheduleProvider(ctp workScheduler, ctp jobProvider, ctp accountStateProvider) {
        super(0, workScheduler, jobProvider, accountStateProvider);
    }
}
