/*
 * Stand-in for setupdesign's header mixin: the template's title and description, shown in the
 * header's TextViews.
 */
package unnamed;

import android.widget.TextView;

public final class TemplateMixin {
    private final TextView titleView;
    private final TextView descriptionView;

    public TemplateMixin(TextView titleView, TextView descriptionView) {
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getDescription() {
        return descriptionView.getText();
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }
}
