/*
 * Test application holding a root graph, standing where the app's own Application will.
 */
package unnamed;

import android.app.Application;

public class RootGraphApplication extends Application implements ComponentOwner {
    private final Object root = new Object();

    @Override
    public Object component() {
        return root;
    }
}
