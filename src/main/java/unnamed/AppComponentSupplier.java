/*
 * Builds the application's root graph.
 */
package unnamed;

import android.app.Application;

/**
 * Each get builds a fresh SyncComponent over a MapBuilder of the application; AppComponentManager
 * calls it once and keeps the result.
 */
public final class AppComponentSupplier {
    private final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    public SyncComponent get() {
        return new SyncComponent(new MapBuilder(application));
    }
}
