/*
 * Stand-in for emoji2's EmojiInputConnection: wraps a TextView's input connection
 * and hands every call on to it.
 */
package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EmojiInputConnection extends InputConnectionWrapper {
    private final TextView textView;

    public EmojiInputConnection(TextView textView, InputConnection inputConnection) {
        super(inputConnection, false);
        this.textView = textView;
    }
}
