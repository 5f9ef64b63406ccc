/*
 * An activity's component manager: the activity and the tracer attached to it in onCreate.
 */
package unnamed;

import android.app.Activity;

public final class ActivityComponentManager implements ComponentManager {
    public final Activity activity;
    public ActivityTracer tracer;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public void attachTracer(ActivityTracer tracer) {
        this.tracer = tracer;
    }
}
