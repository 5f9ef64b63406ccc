/*
 * Stand-in for emoji2's EmojiEditableFactory: getInstance() gives the one Editable.Factory,
 * which makes the platform's editables.
 */
package unnamed;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    private static final EmojiEditableFactory INSTANCE = new EmojiEditableFactory();

    private EmojiEditableFactory() {}

    public static EmojiEditableFactory getInstance() {
        return INSTANCE;
    }
}
