/*
 * Stand-in for emoji2's EmojiEditableFactory (short name aaz): a() gives the one Editable.Factory,
 * which makes the platform's editables.
 */
package unnamed;

import android.text.Editable;

public final class aaz extends Editable.Factory {
    private static final aaz INSTANCE = new aaz();

    private aaz() {}

    public static aaz a() {
        return INSTANCE;
    }
}
