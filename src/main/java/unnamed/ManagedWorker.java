/*
 * The worker class the graph keys its peer provider by.
 */
package unnamed;

public final class ManagedWorker {
}
