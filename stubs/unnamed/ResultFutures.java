/*
 * Stand-in for Guava's Futures, as far as the code calls it: immediateFuture.
 */
package unnamed;

public final class ResultFutures {
    private ResultFutures() {}

    public static <V> ResultFuture<V> immediate(V value) {
        return new ResultFuture<>(value);
    }
}
