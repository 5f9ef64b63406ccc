/*
 * A provider of the root graph (SyncComponent). No file tells what it builds, so its product is
 * the list of its input providers, none resolved.
 */
package unnamed;

public final class ContextAwareProvider extends IndexedProvider {
    public ContextAwareProvider(ValueProvider context, ValueProvider absent) {
        super(0, context, absent);
    }
}
