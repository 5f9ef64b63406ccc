/*
 * Stand-in for androidx's font-callback runnable: gives the retrieved typeface to the callback.
 */
package unnamed;

import android.graphics.Typeface;

public final class DispatchRunnable implements Runnable {
    private final CallbackHolder callback;
    private final Typeface typeface;
    private final int kind;

    public DispatchRunnable(CallbackHolder callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
