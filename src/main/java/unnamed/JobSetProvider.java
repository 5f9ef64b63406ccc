/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class JobSetProvider extends IndexedProvider {
    public JobSetProvider(ValueProvider jobExecutorProvider, ValueProvider accountProvider, ValueProvider schedulerProvider, ValueProvider stateReaderSet,
            ValueProvider globalSet, ValueProvider peerJobSet, ValueProvider stateReaderSecondSet, ValueProvider extraSet) {
        super(0, jobExecutorProvider, accountProvider, schedulerProvider, stateReaderSet, globalSet, peerJobSet,
                stateReaderSecondSet, extraSet);
    }
}
