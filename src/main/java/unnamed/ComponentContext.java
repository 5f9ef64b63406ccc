/*
 * The context an activity's component is built in: the root graph and the activity's context.
 */
package unnamed;

import android.content.Context;

public final class ComponentContext {
    public final Object root;
    public final Context context;

    public ComponentContext(Object root, Context context) {
        this.root = root;
        this.context = context;
    }
}
