/*
 * Stand-in for emoji2's EmojiTextWatcher (short name abe): the text watcher of an EditText, with a
 * its enabled flag (on at first). Emoji processing needs an EmojiCompat instance, which this app
 * never sets up, so text changes pass through unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class abe implements TextWatcher {
    private final EditText editText;
    public boolean a = true;

    public abe(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
