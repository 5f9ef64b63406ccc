/*
 * The listener a SessionState holds.
 */
package unnamed;

public interface ComponentListener {
}
