/*
 * Callbacks for start, pause, stop and destroy lifecycle events.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onPause();

    void onStop();

    void onDestroy();
}
