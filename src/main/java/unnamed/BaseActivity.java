/*
 * The app's activity base: runs the listeners waiting for the activity's context at the start of
 * onCreate, and hands out the default view-model factory and creation extras.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends CompatActivity {
    private final List<ComponentCallback> contextAvailableListeners = new ArrayList<>();

    /** The listener runs once the activity's context is available, at the start of onCreate. */
    public final void addContextAvailableListener(ComponentCallback listener) {
        contextAvailableListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        for (ComponentCallback listener : new ArrayList<>(contextAvailableListeners)) {
            listener.onContextAvailable(this);
        }
        super.onCreate(bundle);
    }

    public ViewModelFactory defaultViewModelFactory() {
        return new ViewModelFactory(this, null);
    }

    /** The launching intent's extras, the default arguments of the activity's view models. */
    public Bundle defaultCreationExtras() {
        Intent intent = getIntent();
        return intent != null ? intent.getExtras() : null;
    }

    /** A hook an activity may fill; the base has nothing in it and nothing calls it. */
    protected void onEmptyHook() {
    }
}
