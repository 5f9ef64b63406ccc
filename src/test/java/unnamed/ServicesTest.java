/*
 * Checks that the futures services stay started while work submitted through
 * FuturesServiceBase.runWhileStarted is running and stop themselves once it completes. It also
 * checks that the foreground variant shows a notification during the work and removes it
 * afterwards. Both tests go through runOneTask, which holds the task on a latch so the running
 * service can be inspected before the task is released.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.apps.tiktok.concurrent.AndroidFuturesService;
import com.google.apps.tiktok.concurrent.InternalForegroundService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Test
    public void futuresServiceRunsWhileItsWorkRunsThenStops() throws Exception {
        ShadowService service = runOneTask(AndroidFuturesService.class);
        assertTrue(service.isStoppedBySelf());
    }

    @Test
    public void foregroundServiceShowsItsNotificationWhileWorking() throws Exception {
        ShadowService service = runOneTask(InternalForegroundService.class);
        assertTrue(service.isStoppedBySelf());
        assertTrue(service.isForegroundStopped());
    }

    /**
     * Returns the service's shadow once the service has stopped itself, or after about a second of
     * polling if it has not, and leaves the final assertions to the caller.
     */
    private static ShadowService runOneTask(Class<? extends FuturesServiceBase> type) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        // The task blocks on release, so the service is known to be mid-task when it is checked
        // below; done signals that the task body has returned.
        FuturesServiceBase.runWhileStarted(context, type, Executors.newSingleThreadExecutor(), () -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            done.countDown();
        });
        // Robolectric records the start request instead of creating the service, so the test
        // builds the service from that intent and delivers the start command itself.
        Intent started = shadowOf((Application) context).getNextStartedService();
        assertNotNull(started);
        Service service = Robolectric.buildService(type, started).create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(service);
        assertFalse(shadow.isStoppedBySelf());
        // Only services extending ForegroundServiceBase are expected to post a notification while
        // working.
        if (service instanceof ForegroundServiceBase) {
            assertNotNull(shadow.getLastForegroundNotification());
        }
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The service stops itself on the executor thread after the task ends, so the test polls
        // up to 100 times, 10 ms apart.
        for (int i = 0; i < 100 && !shadow.isStoppedBySelf(); i++) {
            Thread.sleep(10);
        }
        if (shadow.isStoppedBySelf()) {
            // The test calls onDestroy itself after the self-stop, which lets the service finish
            // its teardown before its state is checked.
            service.onDestroy();
        }
        return shadow;
    }
}
