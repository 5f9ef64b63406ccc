/*
 * Application base that holds one component manager for the app. On the first onCreate it takes
 * the app service and a dependency from the component and stores them in fields of the application
 * before the superclass onCreate runs.
 */
package unnamed;

import com.google.android.apps.pixel.agent.Agent_Application;

public class InjectingApplication extends BaseApplication {
    private boolean injected = false;
    private final AppComponentManager componentManager = new AppComponentManager(new AppComponentSupplier(this));

    @Override
    public final AppComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass even if onCreate is entered again; the cast needs
        // this object to be the concrete application class named there.
        if (!injected) {
            injected = true;
            BaseApplication application = (Agent_Application) this;
            SyncComponent appComponent = (SyncComponent) component();
            application.appService = (AppService) appComponent.appServiceProvider.get();
            application.appDependency = appComponent.appDependency;
        }

        super.onCreate();
    }
}
