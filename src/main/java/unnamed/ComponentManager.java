/*
 * Manages an activity's component on the activity's behalf.
 */
package unnamed;

public interface ComponentManager {
}
