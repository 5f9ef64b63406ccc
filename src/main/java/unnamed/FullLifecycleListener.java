/*
 * Adds resume, finish and release callbacks to the base lifecycle events.
 */
package unnamed;

public interface FullLifecycleListener extends LifecycleListener {
    void onResume();

    void onFinish();

    void onRelease();
}
