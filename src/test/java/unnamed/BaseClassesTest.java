/*
 * Checks two base classes under Robolectric: a traced fragment added through a recorded fragment
 * operation receives its attach, create-view and destroy hooks in that order, and an injecting
 * activity builds its component once and keeps its launch extras in a retained state that destroy
 * clears. The nested classes are test doubles: a bare host activity, an activity that counts
 * component builds, and a fragment that records each hook it receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {
    public static class HostActivity extends FragmentHostActivity {}

    public static class CountingActivity extends InjectingActivity {
        /**
         * Counts calls to createComponent; the test expects exactly one, however often component()
         * is called.
         */
        int built;

        @Override
        protected ActivityComponentHolder createComponentManager() {
            // Overrides only component creation, so the rest of the manager's behaviour stays that
            // of ComponentFactory.
            return new ComponentFactory(this) {
                @Override
                protected Object createComponent() {
                    built++;
                    return InjectionSupport.entryPoint(activity, ContextFixEntryPoint.class);
                }
            };
        }
    }

    public static class HookedFragment extends TracedFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        public void attachContext(Context context) {
            calls.add("attachContext");
            super.attachContext(context);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            calls.add("createView");
            // A plain view is enough here; the test only checks that it ends up inside the content
            // container.
            return new TextView(hostContext());
        }

        @Override
        public void destroy() {
            calls.add("destroy");
            super.destroy();
        }
    }

    @Test
    public void fragmentAddedThroughARecordedOperationGetsItsHooks() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HookedFragment fragment = new HookedFragment();

        FragmentOperation operation = new RecordedFragmentOperation(controller.get().getHostFragmentManager());
        operation.addFragment(android.R.id.content, fragment, "tag", 1);
        operation.commitOperation();
        // Runs the main looper's queued tasks, so a commit posted there has finished before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(fragment, controller.get().getFragmentManager().findFragmentByTag("tag"));
        assertSame(fragment.getView().getParent(), controller.get().findViewById(android.R.id.content));
        controller.destroy();
        // Each hook appears once and in order, so a skipped, repeated or reordered hook fails
        // here.
        assertEquals(Arrays.asList("attachContext", "createView", "destroy"), fragment.calls);
    }

    @Test
    public void injectingActivityIsInjectedOnceAndKeepsItsExtrasUntilDestroyed() {
        ActivityController<CountingActivity> controller =
                Robolectric.buildActivity(CountingActivity.class, new Intent().putExtra("k", "v")).setup();
        CountingActivity activity = controller.get();

        assertTrue(activity.initialized);
        assertSame(activity.component(), activity.component());
        assertEquals(1, activity.built);
        // The retained state is taken before destroy, so it can still be checked once the activity
        // is gone: destroy must deactivate it and drop its extras.
        RetainedComponentState state = activity.getComponentManager().retainedState();
        assertEquals("v", state.creationExtras.getString("k"));
        controller.destroy();
        assertFalse(state.isActive());
        assertNull(state.creationExtras);
    }
}
