/*
 * Stand-in for Play services' Task implementation: completes once with a result or a failure;
 * listeners wait in its queue, and flushIfComplete() hands the queue the task once complete.
 */
package unnamed;

import java.util.ArrayDeque;

public final class Task {
    /** A listener in the queue, given the task once it is complete. */
    public interface Listener {
        void onComplete(Task task);
    }

    /** The listener queue: listeners wait here until the task completes. */
    public static final class Queue {
        private final ArrayDeque<Listener> listeners = new ArrayDeque<>();

        public synchronized void add(Listener listener) {
            listeners.add(listener);
        }

        void flush(Task task) {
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

    public final Queue listeners = new Queue();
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
        flushIfComplete();
        return true;
    }

    synchronized boolean isComplete() {
        return complete;
    }

    /** Hands the waiting listeners the task if it is complete. */
    public void flushIfComplete() {
        if (isComplete()) {
            listeners.flush(this);
        }
    }
}
