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

        Context wrapper = this.wrapperContext;
        boolean isSame = true;
        if (wrapper != null) {
            while (wrapper instanceof ContextWrapper && !(wrapper instanceof Activity)) {
                wrapper = ((ContextWrapper) wrapper).getBaseContext();
            }
            isSame = wrapper == activity;
        }
        InjectionSupport.checkState(isSame, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void attachContext(Context context) {
        super.attachContext(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    protected final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            component();
            PrivacyFragment self = (PrivacyFragment) this;
        }
    }

    @Override
    public Context hostContext() {
        if (super.hostContext() == null && !disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return wrapperContext;
    }

    @Override
    public final Object component() {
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
            Set flags = ((ContextFixEntryPoint) InjectionSupport.entryPoint(super.hostContext(), ContextFixEntryPoint.class)).disableGetContextFixFlags();
            CompactSet compactFlags = (CompactSet) flags;
            InjectionSupport.checkState(compactFlags.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            disableContextFix = !flags.isEmpty() ? ((Boolean) compactFlags.elementIterator().next()).booleanValue() : true;
        }
    }

    protected FragmentComponentHolder createComponentManager() {
        throw null;
    }
}
