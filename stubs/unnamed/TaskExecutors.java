/*
 * Stand-in for Play services' TaskExecutors: MAIN_THREAD is the main-thread executor that
 * task listeners run on by default.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {}
}
