/*
 * Stand-in for androidx's callback holders (short name ku): a is the callback a fragment-lifecycle
 * dispatcher holds; as a font request callback it is told the typeface retrieved.
 */
package unnamed;

import android.graphics.Typeface;

public class ku {
    public final Object a;

    public ku(Object a) {
        this.a = a;
    }

    /** Told the typeface a font request retrieved. */
    public void onTypefaceRetrieved(Typeface typeface) {}
}
