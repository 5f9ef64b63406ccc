/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class ExecutorBinding extends IndexedProvider {
    public ExecutorBinding(ValueProvider executorProvider, ValueProvider firstSet, ValueProvider secondSet) {
        super(0, executorProvider, firstSet, secondSet);
    }
}
