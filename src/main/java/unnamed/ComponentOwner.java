/*
 * Anything that holds a component: the application (the root graph), an activity or a fragment.
 */
package unnamed;

public interface ComponentOwner {
    Object component();
}
