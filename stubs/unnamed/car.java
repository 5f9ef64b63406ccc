/*
 * Stand-in for Play services' Task implementation (short name car): completes once with a result
 * or a failure; listeners wait in its queue b, and f() hands the queue the task once complete.
 */
package unnamed;

import java.util.ArrayDeque;

public final class car {
    /** A listener in the queue, given the task once it is complete. */
    public interface Listener {
        void onComplete(car task);
    }

    /** The listener queue: listeners wait here until the task completes. */
    public static final class Queue {
        private final ArrayDeque<Listener> listeners = new ArrayDeque<>();

        public synchronized void a(Listener listener) {
            listeners.add(listener);
        }

        void flush(car task) {
            while (true) {
                Listener next;
                synchronized (this) {
                    next = listeners.poll();
                }
                if (next == null) {
                    return;
                }
                next.onComplete(task);
            }
        }
    }

    public final Queue b = new Queue();
    private boolean complete;
    Object result;
    Exception failure;

    /** Completes the task once; later calls change nothing and return false. */
    boolean complete(Object result, Exception failure) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.failure = failure;
        }
        f();
        return true;
    }

    synchronized boolean isComplete() {
        return complete;
    }

    /** Hands the waiting listeners the task if it is complete. */
    public void f() {
        if (isComplete()) {
            b.flush(this);
        }
    }
}
