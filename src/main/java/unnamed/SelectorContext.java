/*
 * A value object wrapping one non-null Intent, with equality, hash and text all taken from it.
 */
package unnamed;

import android.content.Intent;

public final class SelectorContext {
    public final Intent intent;

    public SelectorContext() {
        // The no-argument constructor always throws a NullPointerException.
        throw null;
    }

    public SelectorContext(Intent intent) {
        if (intent != null) {
            this.intent = intent;
        } else {
            throw new NullPointerException("Null intent");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelectorContext) {
            SelectorContext that = (SelectorContext) o;
            // Equality is decided only by Intent.equals.
            return this.intent.equals(that.intent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only the intent, as equals does.
        return 1000003 ^ this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectorContext{intent=" + this.intent + "}";
    }
}
