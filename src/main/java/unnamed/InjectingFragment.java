/*
 * Fragment base that wraps its host context and injects itself once from a lazily created
 * component holder. Both attach paths first let the superclass attach, then build the context
 * wrapper and read the context-fix flag, and then request the component. The activity path also
 * checks that a repeated attach comes from the same activity. hostContext returns the wrapper, or
 * null when the superclass has no host context and the fix is not disabled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Set;

class InjectingFragment extends TracedFragment implements ComponentOwner {
    private ContextWrapper wrapperContext;
    private boolean disableContextFix;
    private volatile FragmentComponentHolder componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectingFragment() {}

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);

        Context context = this.wrapperContext;
        boolean sameActivity = true;
        if (context != null) {
            // Peels off wrapper layers until it reaches an Activity or a context that is not a
            // wrapper, so the context behind an earlier wrapper can be compared with the new
            // activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // With no earlier wrapper this is the first attach, and the check passes.
            sameActivity = context == activity;
        }
        InjectionSupport.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The wrapper is built after the check, so the check compares against the wrapper from a
        // previous attach, never one made on this call.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void attachContext(Context context) {
        super.attachContext(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Only the first call requests the component; later attaches skip it.
     */
    protected final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            component();
            PrivacyFragment self = (PrivacyFragment) this;
        }
    }

    @Override
    public Context hostContext() {
        // Returns null only while the superclass has no host context and the fix is not disabled;
        // otherwise it returns the wrapper and creates it first if needed.
        if (super.hostContext() == null && !disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return wrapperContext;
    }

    @Override
    public final Object component() {
        // Same double-checked creation as in the activity: a volatile field and a lock make
        // createComponentManager run at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.component();
    }

    private void ensureContextWrapper() {
        if (wrapperContext == null) {
            wrapperContext = new HostContextWrapper(super.hostContext(), this);
            // The flag set is read through an entry point on the host context, and a set with more
            // than one entry fails the check below.
            Set flags = InjectionSupport.entryPoint(super.hostContext(), ContextFixEntryPoint.class).disableGetContextFixFlags();
            CompactSet compactFlags = (CompactSet) flags;
            InjectionSupport.checkState(compactFlags.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            // An empty set leaves the fix disabled (true); otherwise the single bound Boolean
            // decides.
            disableContextFix = !flags.isEmpty() ? ((Boolean) compactFlags.iterator().next()).booleanValue() : true;
        }
    }

    protected FragmentComponentHolder createComponentManager() {
        throw null;
    }
}
