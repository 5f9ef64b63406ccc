/*
 * Drives the consent step from a JUnit entry point without asserting anything. start builds the
 * launch intent and activity, print walks the view tree to dump the visible text, and findButton
 * locates the primary button by either of two labels. The tap loop drains the main looper after
 * each tap, and at the end the step's result and next activity go to standard output.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.pixel.agent.app.suw.SuwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start command, not a test: launches the app under Robolectric as SUW does (the
 * manifest's Application, then SuwActivity with SUW's extras), prints what the screen shows, taps
 * the primary button until the step ends and prints the result.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // The class name shows which Application the manifest made Robolectric create.
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Bundle wizardBundle = new Bundle();
        // These extras describe a first run inside the setup flow; the wizardBundle is sent empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuwActivity.class)
                .putExtra("wizardBundle", wizardBundle).putExtra("firstRun", true).putExtra("isSetupFlow", true)
                .putExtra("suw_lifecycle", 1).putExtra("theme", "glif_v4_light");
        // setup() takes the activity through create, start and resume, so the screen is laid out
        // before it is printed.
        SuwActivity activity = Robolectric.buildActivity(SuwActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        System.out.println("Screen:");
        print(root);
        // The primary button is matched by either the more label or the agree label, whichever it
        // currently shows.
        Button primary = findButton(root, activity.getString(R.string.suw_more), activity.getString(R.string.suw_privacy_agree));
        // Taps stop once the activity is finishing or after 20 taps; idling the main looper after
        // each tap lets posted work run before the next check.
        for (int tap = 1; !activity.isFinishing() && tap <= 20; tap++) {
            System.out.println("Tap " + tap + " on \"" + primary.getText() + "\"");
            primary.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowActivity shadow = shadowOf(activity);
        Intent next = shadow.getNextStartedActivity();
        // The result code and the next started activity show where the step handed control on.
        System.out.println("Result code: " + shadow.getResultCode() + ", finishing: " + activity.isFinishing());
        System.out.println("Next step: " + (next == null ? "none" : next.getAction() + " " + next.getExtras()));
    }

    /**
     * Depth-first dump of what is visible: buttons in brackets and other non-empty TextViews
     * plain; an invisible group hides its whole subtree because the method returns before
     * recursing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Depth-first search that returns the first Button whose text equals any of the given strings,
     * or null when no button matches.
     */
    private static Button findButton(View view, String... texts) {
        if (view instanceof Button) {
            for (String text : texts) {
                if (text.contentEquals(((Button) view).getText())) {
                    return (Button) view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
