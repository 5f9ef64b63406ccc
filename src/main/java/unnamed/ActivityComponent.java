/*
 * The consent activity's component, built from the root graph: the activity, the app-wide parts it
 * reads, its background executor and the coordinator that records the consent choice. No file
 * says what its startup hook sets up, so the hook has no work to do.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityComponent implements StartupEntryPoint {
    public final AppScope appScope;
    public final ValueProvider executorProvider;
    private final Activity activity;

    public ActivityComponent(Object root, Context context) {
        this.activity = (Activity) context;
        this.appScope = new AppScope(root);
        BackgroundExecutor executor = new BackgroundExecutor(context);
        this.executorProvider = () -> executor;
    }

    public Activity activity() {
        return activity;
    }

    public SetupCoordinator setupCoordinator() {
        return new SetupCoordinator(new ConsentRecordStore(activity));
    }

    @Override
    public StartupHook startupHook() {
        return () -> {};
    }

    /** The app-wide parts of the root graph that the activity reads. */
    public static final class AppScope {
        public final Object root;
        private final LogWrapper logWrapper = new LogWrapper("SuwActivity");

        AppScope(Object root) {
            this.root = root;
        }

        public LogWrapper logWrapper() {
            return logWrapper;
        }
    }
}
