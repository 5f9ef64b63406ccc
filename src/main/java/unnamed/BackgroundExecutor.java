/*
 * The app's background executor: each task runs on a worker thread while AndroidFuturesService
 * keeps the process alive.
 */
package unnamed;

import android.content.Context;

import com.google.apps.tiktok.concurrent.AndroidFuturesService;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    private static final Executor workers = Executors.newCachedThreadPool();
    private final Context context;

    public BackgroundExecutor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void execute(Runnable task) {
        FuturesServiceBase.runWhileStarted(context, AndroidFuturesService.class, workers, task);
    }
}
