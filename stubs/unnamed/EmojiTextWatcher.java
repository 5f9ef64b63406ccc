/*
 * Stand-in for emoji2's EmojiTextWatcher: the text watcher of an EditText, with its enabled flag
 * (on at first). Emoji processing needs a loaded EmojiCompat, which this machine never has,
 * so text changes pass through unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    private final EditText editText;
    public boolean enabled = true;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /** Processes the text of a watcher just enabled once emoji have loaded (state 1); none do here. */
    public static void processTextOnEnablingEvent(EditText editText, int loadState) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
