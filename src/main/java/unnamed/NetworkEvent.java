/*
 * The keys of the graph's sync constraint map.
 */
package unnamed;

public enum NetworkEvent {
    ON_CHARGER,
    ON_NETWORK_CONNECTED,
    ON_NETWORK_UNMETERED
}
