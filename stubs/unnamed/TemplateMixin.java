/*
 * Stand-in for setupdesign's header mixin: the title and description shown at the top of a
 * GlifLayout.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TemplateMixin {
    public final LinearLayout view;
    private final TextView title;
    private final TextView description;

    /**
     * Makes its own detached views; setupdesign's mixins find theirs in the template layout.
     */
    public TemplateMixin(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setTextSize(24);
        description = new TextView(context);
        view.addView(title);
        view.addView(description);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getDescription() {
        return description.getText();
    }

    public void setDescription(CharSequence text) {
        description.setText(text);
    }
}
