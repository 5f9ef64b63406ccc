/*
 * Stand-in for androidx's callback holders: the callback a fragment-lifecycle dispatcher holds; as
 * a font request callback it is told the typeface retrieved.
 */
package unnamed;

import android.graphics.Typeface;

public class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }

    /** Told the typeface a font request retrieved. */
    public void onTypefaceRetrieved(Typeface typeface) {}
}
