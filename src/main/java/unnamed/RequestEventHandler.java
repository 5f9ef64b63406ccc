/*
 * The handler the graph keys by RequestEvent.
 */
package unnamed;

public enum RequestEventHandler {
    INSTANCE
}
