/*
 * Stand-in for Guava's ListenableFuture, under the short package the code names: a Future whose
 * completion listeners can be registered.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {}
