/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class JobSetProvider extends IndexedProvider {
    public JobSetProvider(ctp jobExecutorProvider, ctp accountProvider, ctp schedulerProvider, ctp stateReaderSet,
            ctp globalSet, ctp peerJobSet, ctp stateReaderSecondSet, ctp extraSet) {
        super(0, jobExecutorProvider, accountProvider, schedulerProvider, stateReaderSet, globalSet, peerJobSet,
                stateReaderSecondSet, extraSet);
    }
}
