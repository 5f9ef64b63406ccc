/*
 * Stand-in for setupcompat's partner-customized template layout, between TemplateLayout and
 * GlifLayout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.setupcompat.internal.TemplateLayout;

public class WizardLayout extends TemplateLayout {
    public WizardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
