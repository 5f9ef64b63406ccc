package unnamed;

import com.google.android.apps.pixel.agent.Agent_Application;

public class InjectingApplication extends BaseApplication {
    private boolean injected = false;
    private final AppComponentManager lifecycleRegistry = new AppComponentManager(new AppComponentSupplier(this));

    @Override
    public final AppComponentManager componentManager() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            Object component = component();

            BaseApplication application = (Agent_Application) this;
            SyncComponent cast = (SyncComponent) component;
            application.appService = (AppService) cast.appServiceProvider.get();
            application.appDependency = cast.appDependency;
        }

        super.onCreate();
    }
}
