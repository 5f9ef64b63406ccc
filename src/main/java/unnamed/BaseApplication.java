/*
 * The application's base: it owns the root graph through its component manager and holds what the
 * graph injects into it.
 */
package unnamed;

import android.app.Application;

public abstract class BaseApplication extends Application implements ComponentOwner {
    public AppService appService;
    public ValueProvider appDependency;

    public abstract AppComponentManager componentManager();

    @Override
    public Object component() {
        return componentManager().component();
    }
}
