/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class JobScheduleProvider extends IndexedProvider {
    public JobScheduleProvider(ValueProvider workScheduler, ValueProvider jobProvider, ValueProvider accountStateProvider) {
        super(0, workScheduler, jobProvider, accountStateProvider);
    }
}
