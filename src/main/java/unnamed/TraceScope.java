/*
 * A traced stretch of work, closed when the work ends.
 */
package unnamed;

public interface TraceScope {
    void close();
}
