/*
 * A role of the root graph, and the trace sections of the consent fragment's callbacks. No file
 * describes what a trace records, so a section records nothing.
 */
package unnamed;

public interface Tracing {
    /** Ends the section a FragmentTracer began. */
    static void endSection() {
    }
}
