/*
 * A named traced section: a TraceScope.
 */
package unnamed;

public interface TraceSection extends TraceScope {
}
