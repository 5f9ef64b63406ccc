/*
 * The graph's provider type: a ValueProvider whose value b() hands out.
 */
package unnamed;

public interface ctp extends ValueProvider {
    default Object b() {
        return get();
    }
}
