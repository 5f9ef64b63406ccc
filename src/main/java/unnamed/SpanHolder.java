/*
 * Something that carries a trace span: the current one, and one attached from outside.
 */
package unnamed;

public interface SpanHolder {
    TraceSpan currentSpan();

    void attachSpan(TraceSpan span, boolean z);
}
