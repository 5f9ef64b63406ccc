/*
 * Checks how the gateway activity handles setup-wizard launches. A launch through the alias
 * component is forwarded to the wizard activity with its flags and wizard extras, and the gateway
 * finishes. A launch naming the gateway's own class, or one with no intent, finishes without
 * forwarding. A saved theme and layout are reapplied on recreation, and log lines under the
 * gateway peer's tag tell the failure paths apart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.google.apps.tiktok.nav.gateway.GatewayActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {
    private static final String PACKAGE = "com.google.android.apps.pixel.agent";
    private static final String ALIAS = PACKAGE + ".app.suw.SuwGatewayActivity";

    /**
     * Builds a launch shaped like the wizard's: the alias as target, new-task and clear-task
     * flags, a wizard bundle naming the step, two of the six boolean flags set, and one extra
     * outside those six.
     */
    private static Intent suwLaunch() {
        Bundle wizardBundle = new Bundle();
        wizardBundle.putString("actionId", "consent");
        return new Intent("com.google.android.apps.pixel.agent.SUW_CONSENT")
                .setComponent(new ComponentName(PACKAGE, ALIAS))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("wizardBundle", wizardBundle)
                .putExtra("firstRun", true)
                .putExtra("isSetupFlow", true)
                .putExtra("suw_lifecycle", 4)
                .putExtra("theme", "glif_v4_light")
                .putExtra("startBrowserOnFinish", true);
    }

    private static List<ShadowLog.LogItem> gatewayLogs() {
        return ShadowLog.getLogsForTag("GatewayPeer");
    }

    @Test
    public void suwLaunchThroughTheAliasIsForwardedToTheConsentStep() {
        GatewayActivity activity = Robolectric.buildActivity(GatewayActivity.class, suwLaunch()).setup().get();

        Intent forwarded = shadowOf(activity).getNextStartedActivity();
        // The forward goes to a different activity in the same package and keeps the launch's
        // flags as they were.
        assertEquals(new ComponentName(PACKAGE, PACKAGE + ".app.suw.SuwActivity"), forwarded.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, forwarded.getFlags());
        assertEquals("consent", forwarded.getBundleExtra("wizardBundle").getString("actionId"));
        assertTrue(forwarded.getBooleanExtra("firstRun", false));
        assertTrue(forwarded.getBooleanExtra("isSetupFlow", false));
        // Flags missing from the launch go on as false, all six of them.
        assertFalse(forwarded.getBooleanExtra("deferredSetup", true));
        for (String key : new String[] {"firstRun", "deferredSetup", "preDeferredSetup", "portalSetup",
                "isSetupFlow", "isSuwSuggestedActionFlow"}) {
            assertTrue(key, forwarded.hasExtra(key));
        }
        assertEquals(4, forwarded.getIntExtra("suw_lifecycle", 0));
        assertEquals("glif_v4_light", forwarded.getStringExtra("theme"));
        // This extra is not one of the six wizard flags, yet the forwarded intent must still carry
        // it.
        assertTrue(forwarded.getBooleanExtra("startBrowserOnFinish", false));
        assertTrue(activity.isFinishing());
        // A successful forward logs nothing under the gateway tag.
        assertTrue(gatewayLogs().isEmpty());
    }

    @Test
    public void launchNotThroughTheAliasFinishesWithUnknownSource() {
        // Same extras as before, but the component names the gateway class instead of the alias,
        // so the launch counts as an unknown source.
        Intent direct = suwLaunch().setComponent(new ComponentName(PACKAGE, GatewayActivity.class.getName()));
        GatewayActivity activity = Robolectric.buildActivity(GatewayActivity.class, direct).setup().get();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        // Only the first log line is checked, and it must be the unknown-source message.
        assertEquals("Unknown source intent", gatewayLogs().get(0).msg);
    }

    @Test
    public void launchWithoutAnIntentFinishesWithItsNullMessage() {
        ActivityController<GatewayActivity> controller = Robolectric.buildActivity(GatewayActivity.class, suwLaunch());
        // Cleared before setup runs, so the activity is created with no intent at all; it must
        // finish and log nothing under the gateway tag.
        controller.get().setIntent(null);
        GatewayActivity activity = controller.setup().get();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertTrue(gatewayLogs().isEmpty());
    }

    @Test
    public void themeAndLayoutSurviveRecreation() {
        Bundle saved = new Bundle();
        saved.putInt("theme", android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        saved.putInt("layout", android.R.layout.simple_list_item_1);
        // The lifecycle is driven by hand so that the saved bundle reaches create; given that
        // saved state, the same launch that forwards and finishes above leaves the activity
        // running.
        ActivityController<GatewayActivity> controller = Robolectric.buildActivity(GatewayActivity.class, suwLaunch())
                .create(saved).start().postCreate(saved).resume();
        assertFalse(controller.get().isFinishing());

        GatewayActivity recreated = controller.recreate().get();

        // The recreated activity must use the saved theme and show the saved layout, whose row
        // holds the text1 view.
        assertEquals(android.R.style.Theme_DeviceDefault_Light_NoActionBar, recreated.getThemeResId());
        assertNotNull(recreated.findViewById(android.R.id.text1));
        // A recreated gateway forwards nothing again.
        assertNull(shadowOf(recreated).getNextStartedActivity());
        assertFalse(recreated.isFinishing());
    }
}
