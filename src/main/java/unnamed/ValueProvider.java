/*
 * A provider of one value, as the graph hands them out.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
