/*
 * Spans opened without a name.
 */
package unnamed;

public final class TraceSpans {
    private TraceSpans() {}

    public static TraceSpan begin() {
        return new TraceSpan(null);
    }
}
