/*
 * Stand-in for androidx's font-request failure runnable: it is given no callback, so running it
 * reports to no one.
 */
package unnamed;

public final class ErrorRunnable implements Runnable {
    private final int kind;

    public ErrorRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {}
}
