/*
 * A selector that can also load its result without a context.
 */
package unnamed;

public interface PendingSelector extends Selector {
    ListenableFuture load();
}
