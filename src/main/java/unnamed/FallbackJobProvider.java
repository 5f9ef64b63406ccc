/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class FallbackJobProvider extends IndexedProvider {
    public FallbackJobProvider(ValueProvider accountStateProvider, ValueProvider jobOption, ValueProvider jobSet, ValueProvider workScheduler) {
        super(0, accountStateProvider, jobOption, jobSet, workScheduler);
    }
}
