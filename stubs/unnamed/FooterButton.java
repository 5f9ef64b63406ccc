/*
 * Stand-in for setupcompat's FooterButton: a footer button's text, type and click listeners; the
 * FooterBar shows it as a real Button. A click goes to clickHandler when one is set, else to the
 * listener it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class FooterButton {
    public final int buttonType;
    public final View.OnClickListener clickListener;
    public View.OnClickListener clickHandler;
    private CharSequence text;
    private Button button;

    FooterButton(CharSequence text, int buttonType, View.OnClickListener clickListener) {
        this.text = text;
        this.buttonType = buttonType;
        this.clickListener = clickListener;
    }

    void attach(Button button) {
        this.button = button;
        button.setText(text);
        button.setOnClickListener(v -> {
            View.OnClickListener listener = clickHandler != null ? clickHandler : clickListener;
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        button.setText(text);
    }

    public void setDescription(String description) {
        button.setContentDescription(description);
    }

    public void setVisibility(int visibility) {
        button.setVisibility(visibility);
    }

    public int getVisibility() {
        return button.getVisibility();
    }
}
