/*
 * The event class the graph keys ResultEventHandler by.
 */
package unnamed;

public final class ResultEvent {
}
