/*
 * Trace hooks of the app's activities: spans around their work, and the points where a context is
 * attached or given a configuration; and the hand-off of their background work. No file describes
 * what a trace records, so the context hooks record nothing.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppUtils {
    private AppUtils() {}

    public static TraceSpan beginSpan(String name) {
        return new TraceSpan(name);
    }

    public static void applyConfigurationContext(Context context) {
    }

    public static void attachContext(Context context) {
    }

    public static void execute(Executor executor, Runnable task) {
        executor.execute(task);
    }
}
