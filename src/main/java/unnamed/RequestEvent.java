/*
 * The event class the graph keys RequestEventHandler by.
 */
package unnamed;

public final class RequestEvent {
}
