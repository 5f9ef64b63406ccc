/*
 * Stand-in for setupcompat's FooterButton, shown as a Button: a click runs clickHandler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public final class FooterButton {
    public final Button button;
    public View.OnClickListener clickHandler;

    FooterButton(Context context, CharSequence text, View.OnClickListener clickHandler) {
        this.button = new Button(context);
        this.clickHandler = clickHandler;
        button.setText(text);
        button.setOnClickListener(view -> {
            if (this.clickHandler != null) {
                this.clickHandler.onClick(view);
            }
        });
    }

    public void setText(CharSequence text) {
        button.setText(text);
    }

    public void setDescription(CharSequence description) {
        button.setContentDescription(description);
    }

    public void setVisibility(int visibility) {
        button.setVisibility(visibility);
    }
}
