/*
 * Stand-in for setupcompat's FooterButton.Builder: type, text and click listener of a footer
 * button to build.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class FooterButtonBuilder {
    private final Context context;
    private CharSequence text;
    public int buttonType;
    public View.OnClickListener clickListener;

    public FooterButtonBuilder(Context context) {
        this.context = context;
    }

    public FooterButtonBuilder setText(int resId) {
        this.text = context.getText(resId);
        return this;
    }

    public FooterButton build() {
        return new FooterButton(context, text, clickListener);
    }
}
