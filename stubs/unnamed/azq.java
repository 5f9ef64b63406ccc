/*
 * Stand-in for Play services' TaskCompletionSource (short name azq): a(e) fails its task with e
 * unless the task is already complete.
 */
package unnamed;

public final class azq {
    public final car task = new car();

    public boolean a(Exception exception) {
        return task.complete(null, exception);
    }
}
