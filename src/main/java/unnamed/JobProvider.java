/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class JobProvider extends IndexedProvider {
    public JobProvider(ValueProvider contextHolder, ValueProvider syncState, ValueProvider accountProvider, ValueProvider schedulerProvider, ValueProvider syncScheduler,
            ValueProvider firstOption, ValueProvider secondOption) {
        super(0, contextHolder, syncState, accountProvider, schedulerProvider, syncScheduler, firstOption,
                secondOption);
    }
}
