/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class JobRunnerProvider extends IndexedProvider {
    public JobRunnerProvider(ValueProvider jobExecutorProvider, ValueProvider schedulerProvider) {
        super(0, jobExecutorProvider, schedulerProvider);
    }
}
