/*
 * A role of the root graph; SyncComponent needs nothing of it beyond its name.
 */
package unnamed;

public interface Tracing {
}
