/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class ExecutorSetProvider extends IndexedProvider {
    public ExecutorSetProvider(ctp executorProvider, ctp firstSet, ctp secondSet, ctp thirdSet, ctp fourthSet) {
        super(0, executorProvider, firstSet, secondSet, thirdSet, fourthSet);
    }
}
