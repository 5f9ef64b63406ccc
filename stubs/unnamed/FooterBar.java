/*
 * Stand-in for setupcompat's FooterBarMixin: the footer row, secondary button at its start and
 * primary button at its end.
 */
package unnamed;

import android.widget.LinearLayout;

public final class FooterBar {
    private final LinearLayout footer;
    public FooterButton primaryButton;
    public FooterButton secondaryButton;

    public FooterBar(LinearLayout footer) {
        this.footer = footer;
    }

    public void setPrimaryButton(FooterButton button) {
        if (primaryButton != null) {
            footer.removeView(primaryButton.button);
        }
        primaryButton = button;
        footer.addView(button.button);
    }

    public void setSecondaryButton(FooterButton button) {
        if (secondaryButton != null) {
            footer.removeView(secondaryButton.button);
        }
        secondaryButton = button;
        footer.addView(button.button, 0);
    }
}
