/*
 * A fragment's trace state: the span attached to it and how many sections it has begun under that
 * span. No file describes what a trace records, so nothing is recorded.
 */
package unnamed;

public final class FragmentTracer {
    public TraceSpan span;
    public int depth;

    /** Begins a section, ended by Tracing.endSection(). */
    public void begin() {
        depth++;
    }

    /** The flag is taken as the callers pass it; no file says what it selects. */
    public void setSpan(TraceSpan span, boolean z) {
        this.span = span;
    }
}
