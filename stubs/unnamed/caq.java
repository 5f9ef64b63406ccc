/*
 * Stand-in for Play services' TaskExecutors (short name caq): a is the main-thread executor that
 * task listeners run on by default.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class caq {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private caq() {}
}
