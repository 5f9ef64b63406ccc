package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.setupdesign.GlifLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FooterScrollTest {
    @Test
    public void primaryClickScrollsUntilTheBottomThenRunsItsHandler() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(app);
        View inflated = inflater.inflate(R.layout.privacy_fragment, null, false);
        TextView text = inflated.findViewById(R.id.setup_privacy_description_view);
        text.setMinHeight(3000);

        // The footer as PrivacyFragment builds it.
        GlifLayout glifLayout = inflated.findViewById(R.id.setup_layout);
        FooterBar navBar = glifLayout.getMixin(FooterBar.class);
        FooterButtonBuilder builder = new FooterButtonBuilder(glifLayout.getContext());
        builder.buttonType = 6;
        builder.setText(R.string.suw_privacy_agree);
        navBar.setPrimaryButton(builder.build());
        FooterButtonBuilder secondaryBuilder = new FooterButtonBuilder(glifLayout.getContext());
        secondaryBuilder.buttonType = 2;
        secondaryBuilder.setText(R.string.suw_privacy_decline);
        navBar.setSecondaryButton(secondaryBuilder.build());
        navBar.secondaryButton.setVisibility(View.INVISIBLE);
        ScrollRequirement requirement = glifLayout.getMixin(ScrollRequirement.class);
        int[] accepted = {0};
        navBar.primaryButton.clickHandler = new ScrollGatedClickListener(requirement, v -> accepted[0]++);
        requirement.scrollListener = new FooterScrollListener(navBar, inflater);
        requirement.delegate.scrollView.a = requirement.delegate;

        inflated.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        inflated.layout(0, 0, 480, 800);
        Button primary = navBar.primaryButton.button;
        Button secondary = navBar.secondaryButton.button;
        assertEquals("More", primary.getText().toString());
        assertEquals(View.INVISIBLE, secondary.getVisibility());

        primary.performClick();
        assertEquals(0, accepted[0]);
        assertTrue(requirement.delegate.scrollView.getScrollY() > 0);
        assertEquals(View.INVISIBLE, secondary.getVisibility());

        requirement.delegate.scrollView.fullScroll(View.FOCUS_DOWN);
        assertEquals("I agree", primary.getText().toString());
        assertEquals(View.VISIBLE, secondary.getVisibility());
        primary.performClick();
        assertEquals(1, accepted[0]);
    }
}
