/*
 * Stand-in for setupcompat's FooterButton.Builder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class FooterButtonBuilder {
    public int buttonType;
    public View.OnClickListener clickListener;
    private final Context context;
    private CharSequence text;

    public FooterButtonBuilder(Context context) {
        this.context = context;
    }

    /**
     * Returns void, unlike setupcompat's Builder, whose setText returns the builder for chaining.
     */
    public void setText(int resId) {
        text = context.getString(resId);
    }

    public FooterButton build() {
        return new FooterButton(text, buttonType, clickListener);
    }
}
