/*
 * A selector returns a future result for a given SelectorContext.
 */
package unnamed;

public interface Selector {
    ListenableFuture select(SelectorContext context);
}
