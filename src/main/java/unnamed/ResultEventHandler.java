/*
 * The handler the graph keys by ResultEvent.
 */
package unnamed;

public enum ResultEventHandler {
    INSTANCE
}
