/*
 * Stand-in for setupcompat's layout between TemplateLayout and setupdesign's GlifLayout; it adds
 * nothing the code uses.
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
