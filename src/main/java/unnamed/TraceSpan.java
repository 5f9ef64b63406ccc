/*
 * A named trace span. No file describes what a trace records, so a span is a plain closeable
 * name; opening it again gives a scope over the same span.
 */
package unnamed;

public class TraceSpan implements TraceSection {
    public final String name;

    public TraceSpan(String name) {
        this.name = name;
    }

    public TraceScope open() {
        return this;
    }

    @Override
    public void close() {
    }
}
