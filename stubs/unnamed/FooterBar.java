/*
 * Stand-in for setupcompat's FooterBarMixin: the footer's secondary and primary buttons, shown as
 * real Buttons in that order.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

public final class FooterBar {
    public FooterButton primaryButton;
    public FooterButton secondaryButton;
    private final LinearLayout footer;

    public FooterBar(LinearLayout footer) {
        this.footer = footer;
    }

    public void setPrimaryButton(FooterButton button) {
        primaryButton = button;
        show(button, footer.getChildCount());
    }

    public void setSecondaryButton(FooterButton button) {
        secondaryButton = button;
        show(button, 0);
    }

    private void show(FooterButton button, int index) {
        Button view = new Button(footer.getContext());
        button.attach(view);
        footer.addView(view, index);
    }
}
