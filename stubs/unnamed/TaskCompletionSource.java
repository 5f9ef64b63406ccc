/*
 * Stand-in for Play services' TaskCompletionSource: trySetException(e) fails its task with e
 * unless the task is already complete.
 */
package unnamed;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }
}
