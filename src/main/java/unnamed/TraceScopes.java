/*
 * Scopes that trace nothing: an unnamed span from TraceSpans.
 */
package unnamed;

public final class TraceScopes {
    private TraceScopes() {}

    public static TraceScope emptyScope() {
        return TraceSpans.begin();
    }
}
