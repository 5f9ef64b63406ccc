/*
 * Stand-in for Play services' success-listener queue entry: once its task has
 * succeeded, it gives the result to the listener on the executor.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import java.util.concurrent.Executor;

public final class SuccessListenerEntry implements Task.Listener {
    private final Executor executor;
    private final OnSuccessListener<Object> listener;
    private final int kind;

    @SuppressWarnings("unchecked")
    public SuccessListenerEntry(Executor executor, OnSuccessListener<?> listener, int kind) {
        this.executor = executor;
        this.listener = (OnSuccessListener<Object>) listener;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.failure == null) {
            Object result = task.result;
            executor.execute(() -> listener.onSuccess(result));
        }
    }
}
