/*
 * The scope the consent fragment's work is launched in: launch runs a compiled block, with the scope
 * as its receiver, to its end, and then runs what follows it. A failure goes to the thread's
 * uncaught-exception handler, as it does for a coroutine launched without a handler.
 */
package unnamed;

public final class TaskScope {
    public TaskScope() {
    }

    public void launch(BinaryFunction block, Runnable then) {
        Resumable end = result -> {
            if (result instanceof Results.Failure) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ((Results.Failure) result).exception);
            } else {
                then.run();
            }
        };
        Object result;
        try {
            result = block.invoke(this, end);
        } catch (Throwable e) {
            result = Results.failure(e);
        }
        if (result != CoroutineState.COROUTINE_SUSPENDED) {
            end.resumeWith(result);
        }
    }
}
