/*
 * Checks how recorded consent reaches a secure system setting: a setup-wizard-finished broadcast
 * copies the recorded choice into the setting, and updateConsent writes both the setting and the
 * record. Each read of the setting first idles the main looper, so that posted work and broadcast
 * receivers have already run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentSettingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConsentRecordStore store = new ConsentRecordStore(app);
    /**
     * The holder works on the same store instance the test reads, passed in through a SuspendHost.
     */
    private final ProxyHolder holder = new ProxyHolder(new SuspendHost(store), app);

    private String setting() {
        shadowOf(Looper.getMainLooper()).idle();
        return Settings.Secure.getString(app.getContentResolver(), "pixel_screenshots_consent_key");
    }

    private void setupCompletes() {
        app.sendBroadcast(new Intent("com.google.android.setupwizard.SETUP_WIZARD_FINISHED").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void record(int status) {
        // Writes the record directly, without touching the setting, so only the broadcast can
        // change the setting afterwards.
        store.update(new ValueTransformCoroutine(new TimestampSetter(status), null, 0), Results::throwIfFailure);
    }

    @Test
    public void setupCompleteAppliesTheRecordedChoice() {
        setupCompletes();
        // With no choice recorded yet, the broadcast leaves the setting unset.
        assertNull(setting());

        record(3);
        setupCompletes();
        assertEquals("true", setting());

        record(4);
        setupCompletes();
        assertEquals("false", setting());
    }

    @Test
    public void updateConsentWritesTheSettingAndTheRecord() throws InterruptedException {
        // runBlocking supplies a real continuation, so updateConsent may suspend and still finish
        // before the asserts run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> holder.updateConsent(false, cont));
        assertEquals("false", setting());
        assertEquals(4, store.current().status);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> holder.updateConsent(true, cont));
        assertEquals("true", setting());
        assertEquals(3, store.current().status);

        // Code 2 reaches the record store but writes no setting.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> holder.applyConsent(2, cont));
        assertEquals("true", setting());
        assertEquals(2, store.current().status);
    }
}
