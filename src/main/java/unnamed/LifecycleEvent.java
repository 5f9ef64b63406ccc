/*
 * The keys of the graph's application lifecycle map.
 */
package unnamed;

public enum LifecycleEvent {
    STARTUP_LISTENERS,
    LOGGING,
    UNCAUGHT_EXCEPTION_HANDLER
}
