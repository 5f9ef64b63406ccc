/*
 * A fragment's lifecycle: passes each event it gets on to the observers added to it.
 */
package unnamed;

import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleTracker implements LifecycleListener {
    public final Fragment owner;
    /**
     * Kept in the order added; an observer added twice is called twice for each event.
     */
    private final List<LifecycleListener> observers = new ArrayList<>();

    public LifecycleTracker(Fragment owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleListener observer) {
        observers.add(observer);
    }

    @Override
    public void onStart() {
        // Loops over a copy, so an observer that adds another during an event causes no
        // ConcurrentModificationException. The newly added observer gets its first call on the
        // next event. The same holds for each event below.
        for (LifecycleListener observer : new ArrayList<>(observers)) {
            observer.onStart();
        }
    }

    @Override
    public void onPause() {
        for (LifecycleListener observer : new ArrayList<>(observers)) {
            observer.onPause();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleListener observer : new ArrayList<>(observers)) {
            observer.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (LifecycleListener observer : new ArrayList<>(observers)) {
            observer.onDestroy();
        }
    }
}
