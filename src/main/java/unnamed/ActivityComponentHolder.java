/*
 * Holds an activity's component and the state kept for it while the activity lives.
 */
package unnamed;

public interface ActivityComponentHolder {
    Object component();

    RetainedComponentState retainedState();
}
