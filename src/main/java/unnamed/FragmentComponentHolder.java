/*
 * Holds a fragment's component.
 */
package unnamed;

public interface FragmentComponentHolder {
    Object component();
}
