/*
 * Checks WizardResultHandler, built over all SetupResult constants, against real activities under
 * Robolectric. It covers how result codes map to constants and what finishAction does: the result
 * it sets, whether the activity finishes, and the next-step intent it builds from the launch
 * intent's extras. It also covers the narrower setResult, nextAction and no-argument finishAction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WizardResultHandlerTest {
    private final WizardResultHandler<SetupResult> handler = new WizardResultHandler<>(EnumSet.allOf(SetupResult.class));

    private static Activity launched(Intent intent) {
        // setup() takes the activity through create, start and resume, and the given intent
        // becomes its getIntent(), which is where the forwarded extras in the next-step intent are
        // later found to come from.
        return Robolectric.buildActivity(Activity.class, intent).setup().get();
    }

    @Test
    public void fromResultCodeAcceptsOnlyDeclaredCodes() {
        // RESULT_OK is -1, and it maps to NEXT.
        assertEquals(SetupResult.NEXT, handler.fromResultCode(Activity.RESULT_OK));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> handler.fromResultCode(7));
        // Only the start of the message is checked, so whatever it names after "in" may change
        // without breaking the test.
        assertTrue(e.getMessage().startsWith("Result code 7 is not declared in"));
    }

    @Test
    public void finishActionStartsTheNextStepWithForwardedExtras() {
        Bundle wizardBundle = new Bundle();
        wizardBundle.putString("step", "consent");
        Intent launch = new Intent().putExtra("wizardBundle", wizardBundle).putExtra("firstRun", true)
                .putExtra("suw_lifecycle", 2).putExtra("theme", "glif_v4");
        Activity activity = launched(launch);
        // 42 differs from RESULT_OK (-1), so reading 42 from the next intent shows that the
        // caller's value overwrote the code the handler writes.
        Intent extras = new Intent().putExtra("com.android.setupwizard.ResultCode", 42).putExtra("extra", "x");
        handler.finishAction(activity, SetupResult.NEXT, extras);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
        // Checks that the next step is started for a result, with the handler's own request code.
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        assertEquals(WizardResultHandler.NEXT_REQUEST_CODE, next.requestCode);
        Intent nextIntent = next.intent;
        assertEquals("com.android.wizard.NEXT", nextIntent.getAction());
        assertEquals("consent", nextIntent.getBundleExtra("wizardBundle").getString("step"));
        assertTrue(nextIntent.getBooleanExtra("firstRun", false));
        // With a default of true, this passes only if the extra is present and false, although the
        // launch intent never set it.
        assertFalse(nextIntent.getBooleanExtra("deferredSetup", true));
        assertEquals(2, nextIntent.getIntExtra("suw_lifecycle", 0));
        // The caller's extras come after the result code, and the theme is written last.
        assertEquals(42, nextIntent.getIntExtra("com.android.setupwizard.ResultCode", 0));
        assertEquals("x", nextIntent.getStringExtra("extra"));
        assertEquals("glif_v4", nextIntent.getStringExtra("theme"));
    }

    @Test
    public void otherOverloadsSetOnlyTheirResult() {
        Activity cancelled = launched(new Intent());
        handler.finishAction(cancelled);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        Activity kept = launched(new Intent());
        handler.setResult(kept, SetupResult.NEXT, null);
        assertEquals(Activity.RESULT_OK, shadowOf(kept).getResultCode());
        // With null extras, setResult still records RESULT_OK, but unlike finishAction it leaves
        // the activity running.
        assertFalse(kept.isFinishing());

        Activity withoutTheme = launched(new Intent());
        handler.nextAction(withoutTheme, SetupResult.NEXT, null);
        Intent next = shadowOf(withoutTheme).getNextStartedActivity();
        // The theme key is written even when the launch intent had none, holding null; with no
        // caller extras the result code extra stays RESULT_OK, -1.
        assertTrue(next.hasExtra("theme"));
        assertNull(next.getStringExtra("theme"));
        assertEquals(Activity.RESULT_OK, next.getIntExtra("com.android.setupwizard.ResultCode", 0));
    }
}
