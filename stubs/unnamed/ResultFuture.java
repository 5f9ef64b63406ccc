/*
 * Stand-in for Guava's immediate future (the ListenableFuture that Futures.immediateFuture
 * returns): a future completed with its value when made.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ResultFuture<V> implements ListenableFuture<V> {
    private final V value;

    ResultFuture(V value) {
        this.value = value;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() {
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return value;
    }
}
