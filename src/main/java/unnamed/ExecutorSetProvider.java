/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class ExecutorSetProvider extends IndexedProvider {
    public ExecutorSetProvider(ValueProvider executorProvider, ValueProvider firstSet, ValueProvider secondSet, ValueProvider thirdSet, ValueProvider fourthSet) {
        super(0, executorProvider, firstSet, secondSet, thirdSet, fourthSet);
    }
}
