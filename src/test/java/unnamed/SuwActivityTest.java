/*
 * Tests the setup-wizard consent activity on a short screen: theme choice from settings-provider
 * answers, the consent text and footer, skipping when consent was already given elsewhere, and the
 * accept and decline paths that end the step and store a consent record. A fake provider
 * registered under SetupWizardProperties.AUTHORITY answers calls from a static map. setUp clears
 * that map and the bundles SetupWizardProperties keeps before each test, so answers from one test
 * don't carry into the next. Records are read back through ConsentRecordStore by polling, because
 * they are written away from the main thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.pixel.agent.app.suw.SuwActivity;
import com.google.apps.tiktok.concurrent.AndroidFuturesService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

// A short screen, so that the consent text needs scrolling.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h200dp")
public class SuwActivityTest {
    /** The setup wizard's settings provider: answers each call from answers, or fails. */
    public static final class SettingsProvider extends ContentProvider {
        /**
         * Keyed by the provider method name; call returns null for any method that has no entry.
         */
        static final Map<String, Bundle> answers = new HashMap<>();
        /**
         * When set, every call throws it, standing in for a provider that refuses access.
         */
        static RuntimeException failure;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (failure != null) {
                throw failure;
            }
            return answers.get(method);
        }

        /**
         * Only call matters to these tests; the other operations do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        SettingsProvider.answers.clear();
        SettingsProvider.failure = null;
        SetupWizardProperties.defaultThemeBundle = null;
        SetupWizardProperties.dynamicColorBundle = null;
        SetupWizardProperties.fullDynamicColorBundle = null;
        Robolectric.setupContentProvider(SettingsProvider.class, SetupWizardProperties.AUTHORITY);
    }

    /**
     * Stores a one-entry Bundle keyed by the method name itself, holding either a string or a
     * boolean; any other type fails the Boolean cast.
     */
    private static void answer(String method, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof String) {
            bundle.putString(method, (String) value);
        } else {
            bundle.putBoolean(method, (Boolean) value);
        }
        SettingsProvider.answers.put(method, bundle);
    }

    /**
     * assertNextStepStarted expects these same extras to be forwarded to the next step.
     */
    private Intent suwIntent() {
        Bundle wizardBundle = new Bundle();
        wizardBundle.putString("step", "consent");
        return new Intent(app, SuwActivity.class).putExtra("wizardBundle", wizardBundle)
                .putExtra("firstRun", true).putExtra("suw_lifecycle", 3).putExtra("theme", "glif_v4");
    }

    private SuwActivity launch(Intent intent) {
        return Robolectric.buildActivity(SuwActivity.class, intent).setup().get();
    }

    private static int themeOf(Activity activity) {
        return activity.getThemeResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times, 10 ms apart, until done accepts the current record, then returns
     * whatever is current even if done never matched, so the caller's assertions report the
     * failure.
     */
    private EventRecord awaitRecord(java.util.function.Predicate<EventRecord> done) throws InterruptedException {
        ConsentRecordStore store = new ConsentRecordStore(app);
        for (int i = 0; i < 200 && !done.test(store.current()); i++) {
            Thread.sleep(10);
        }
        return store.current();
    }

    /**
     * Searches the whole decor view for a button with the given label.
     */
    private static View footerButton(SuwActivity activity, int textId) {
        return findButton(activity.getWindow().getDecorView(), activity.getString(textId));
    }

    /**
     * Depth-first search that returns the first Button with exactly this text, or null.
     */
    private static View findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findButton(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A finished step means RESULT_OK plus a NEXT intent that carries the original wizardBundle
     * and extras unchanged.
     */
    private void assertNextStepStarted(SuwActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent next = shadow.getNextStartedActivity();
        assertEquals("com.android.wizard.NEXT", next.getAction());
        assertEquals("consent", next.getBundleExtra("wizardBundle").getString("step"));
        assertTrue(next.getBooleanExtra("firstRun", false));
        assertEquals(3, next.getIntExtra("suw_lifecycle", 0));
        assertEquals("glif_v4", next.getStringExtra("theme"));
    }

    @Test
    public void consentScreenShowsLinksAndButtons() {
        // The provider's default-theme answer decides the theme, and the test pins the exact
        // resource id it expects.
        answer("suwDefaultThemeString", "glif_v3");
        SuwActivity activity = launch(suwIntent());
        assertEquals(2131952250, themeOf(activity));
        PrivacyFragment fragment = (PrivacyFragment) activity.getFragmentManager().findFragmentByTag("SuwFragmentTag");
        assertNotNull(fragment);
        TextView description = activity.findViewById(R.id.setup_privacy_description_view);
        URLSpan[] links = ((Spanned) description.getText()).getSpans(0, description.length(), URLSpan.class);
        // The description holds three URL spans, the last of them the privacy policy, and has a
        // movement method set.
        assertEquals(3, links.length);
        assertEquals("https://policies.google.com/privacy", links[2].getURL());
        assertNotNull(description.getMovementMethod());
        // Decline starts INVISIBLE while the primary button shows the more label.
        assertEquals(View.INVISIBLE, footerButton(activity, R.string.suw_privacy_decline).getVisibility());
        assertNotNull(footerButton(activity, R.string.suw_more));
    }

    @Test
    public void themeFollowsDayNightAlternateAndProviderErrors() {
        // A light default with day-night enabled gives one theme.
        answer("suwDefaultThemeString", "glif_v3_light");
        answer("isSuwDayNightEnabled", true);
        assertEquals(2131952251, themeOf(launch(suwIntent())));

        // Clearing the kept bundle makes the next launch read the new default-theme answer instead
        // of reusing the earlier one.
        SetupWizardProperties.defaultThemeBundle = null;
        answer("suwDefaultThemeString", "unknown");
        assertEquals(2131952254, themeOf(launch(suwIntent())));

        // The alternate-theme answer is added to the existing answers and changes the result on
        // its own.
        answer("isAlternateThemeEnabled", true);
        assertEquals(2131952245, themeOf(launch(suwIntent())));

        SetupWizardProperties.defaultThemeBundle = null;
        // A provider that throws SecurityException on every call still lets the activity launch
        // with a theme.
        SettingsProvider.failure = new SecurityException("no access");
        assertEquals(2131952255, themeOf(launch(suwIntent())));
    }

    @Test
    public void dynamicColourPicksItsThemeByIntentAndFullDynamicColour() {
        answer("isDynamicColorEnabled", true);
        assertEquals(2131952165, themeOf(launch(suwIntent())));
        // Not launched by the setup wizard: the full dynamic-colour pair, even without its answer.
        assertEquals(2131952179, themeOf(launch(suwIntent().putExtra("firstRun", false))));

        // Clearing fullDynamicColorBundle makes the new full-dynamic-colour answer take effect,
        // and with day-night also on the theme changes again.
        answer("isFullDynamicColorEnabled", true);
        SetupWizardProperties.fullDynamicColorBundle = null;
        answer("isSuwDayNightEnabled", true);
        assertEquals(2131952178, themeOf(launch(suwIntent())));
    }

    @Test
    public void deferredSetupIsSkippedWhenConsentWasGivenElsewhere() {
        // The flag lives in device-protected storage, and commit writes it synchronously, so the
        // activity sees it at launch.
        SharedPreferences prefs = app.createDeviceProtectedStorageContext()
                .getSharedPreferences("PixelScreenshotsSuwSharedPrefs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("aiToggleConsentedOutsideOfDeferredFlow", true).commit();
        // With deferredSetup and the flag set, the activity finishes at once with result code 7
        // and never adds the consent fragment.
        SuwActivity skipped = launch(suwIntent().putExtra("deferredSetup", true));
        assertEquals(7, shadowOf(skipped).getResultCode());
        assertTrue(skipped.isFinishing());
        assertNull(skipped.getFragmentManager().findFragmentByTag("SuwFragmentTag"));

        // A launch without deferredSetup is not skipped and sets the flag back to false; the true
        // default in getBoolean shows the key was rewritten, not removed.
        SuwActivity shown = launch(suwIntent());
        assertFalse(shown.isFinishing());
        assertFalse(prefs.getBoolean("aiToggleConsentedOutsideOfDeferredFlow", true));
    }

    @Test
    public void acceptScrollsFirstThenRecordsThreeAndEndsTheStep() throws Exception {
        SuwActivity activity = launch(suwIntent());
        View primary = footerButton(activity, R.string.suw_more);
        // The first tap on the more button only scrolls, so the step is not yet finishing.
        primary.performClick();
        idle();
        assertFalse(activity.isFinishing());
        // Further taps continue until the step ends, with a cap of 20.
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            primary.performClick();
            idle();
        }
        assertNextStepStarted(activity);
        // Accepting stores status 3 and leaves lastUpdated at 0; createdAt is filled in separately
        // when the screen is first shown.
        EventRecord record = awaitRecord(r -> r.createdAt != 0);
        assertEquals(3, record.status);
        assertEquals(0, record.lastUpdated);
    }

    @Test
    public void declineShownAtTheBottomRecordsFourNow() throws Exception {
        SuwActivity activity = launch(suwIntent());
        View secondary = footerButton(activity, R.string.suw_privacy_decline);
        footerButton(activity, R.string.suw_more).performClick();
        // More is tapped until the scrolling has revealed decline, with a cap of 20.
        for (int i = 0; i < 20 && secondary.getVisibility() != View.VISIBLE; i++) {
            footerButton(activity, R.string.suw_more).performClick();
            idle();
        }
        // before is a lower bound for lastUpdated, showing the decline time is taken at the tap.
        long before = System.currentTimeMillis();
        secondary.performClick();
        idle();
        assertNextStepStarted(activity);
        EventRecord record = awaitRecord(r -> r.createdAt != 0);
        assertEquals(4, record.status);
        assertTrue(record.lastUpdated >= before);
    }

    @Test
    public void firstShownTimeIsSetOnceThroughTheFuturesService() throws Exception {
        // The launch starts AndroidFuturesService, which writes createdAt away from the main
        // thread.
        launch(suwIntent());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AndroidFuturesService.class.getName(), service.getComponent().getClassName());
        long createdAt = awaitRecord(r -> r.createdAt != 0).createdAt;
        assertNotEquals(0, createdAt);
        // A second launch must not overwrite createdAt; the sleep gives any write it starts time
        // to land before the check.
        launch(suwIntent());
        Thread.sleep(100);
        assertEquals(createdAt, new ConsentRecordStore(app).current().createdAt);
    }
}
