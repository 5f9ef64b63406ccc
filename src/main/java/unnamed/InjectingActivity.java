/*
 * Activity base that owns a lazily created component holder and hands its component to callers.
 * onCreate takes retained state from that holder when the application is a ComponentOwner and
 * stores the default creation extras in it while it is active. onDestroy clears that state, and
 * defaultViewModelFactory passes the inherited factory through InjectionSupport.
 */
package unnamed;

import android.os.Bundle;

public class InjectingActivity extends BaseActivity implements ComponentOwner {
    private RetainedComponentState retainedState;
    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    public boolean initialized = false;

    public InjectingActivity() {
        // Registered in the constructor, so the callback is in place before a context becomes
        // available.
        addContextAvailableListener(new ComponentCallback(this, 3, null));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a ComponentOwner, retainedState stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof ComponentOwner) {
            retainedState = getComponentManager().retainedState();
            // creationExtras are stored only while the retained state reports itself active.
            if (retainedState.isActive()) {
                retainedState.creationExtras = defaultCreationExtras();
            }
        }
    }

    @Override
    public final ViewModelFactory defaultViewModelFactory() {
        return InjectionSupport.wrapViewModelFactory(this, super.defaultViewModelFactory());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (retainedState != null) {
            retainedState.clear();
        }
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked under lock on a volatile field, so createComponentManager runs at most
        // once for each activity even with concurrent callers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentHolder createComponentManager() {
        throw null;
    }

    @Override
    public final Object component() {
        return getComponentManager().component();
    }
}
