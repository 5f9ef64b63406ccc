/*
 * The input a SessionState holds.
 */
package unnamed;

public interface ComponentInput {
}
