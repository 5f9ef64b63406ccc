/*
 * Stand-in for a Play services task queue entry that is given an executor but no
 * listener: it takes its place in the queue and has nothing to hand the outcome to.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorEntry implements Task.Listener {
    private final Executor executor;
    private final int kind;

    public ExecutorEntry(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {}
}
