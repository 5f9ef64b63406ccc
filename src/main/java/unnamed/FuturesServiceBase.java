/*
 * A started service that keeps the process alive while the work handed to it runs, and stops
 * itself once all of that work is done.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class FuturesServiceBase extends Service {
    private static final Map<Class<?>, Integer> pendingWork = new HashMap<>();
    private static final Map<Class<?>, FuturesServiceBase> startedServices = new HashMap<>();
    private int lastStartId;

    /** Starts the service and runs work on executor; the service stops itself once no work is left. */
    public static void runWhileStarted(Context context, Class<? extends FuturesServiceBase> service,
                                       Executor executor, Runnable work) {
        synchronized (pendingWork) {
            pendingWork.merge(service, 1, Integer::sum);
        }
        Intent intent = new Intent(context, service);
        if (ForegroundServiceBase.class.isAssignableFrom(service)) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        executor.execute(() -> {
            try {
                work.run();
            } finally {
                workDone(service);
            }
        });
    }

    private static void workDone(Class<?> service) {
        FuturesServiceBase started;
        synchronized (pendingWork) {
            if (pendingWork.merge(service, -1, Integer::sum) > 0) {
                return;
            }
            started = startedServices.get(service);
        }
        if (started != null) {
            started.stopWhenIdle();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (pendingWork) {
            startedServices.put(getClass(), this);
            lastStartId = startId;
        }
        stopWhenIdle();
        return START_NOT_STICKY;
    }

    /** Stops the service when none of its work is pending. */
    protected void stopWhenIdle() {
        int startId;
        synchronized (pendingWork) {
            if (pendingWork.getOrDefault(getClass(), 0) > 0) {
                return;
            }
            startId = lastStartId;
        }
        stopSelf(startId);
    }

    @Override
    public void onDestroy() {
        synchronized (pendingWork) {
            startedServices.remove(getClass(), this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
