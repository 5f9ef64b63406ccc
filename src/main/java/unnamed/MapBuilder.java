/*
 * Either a map being built for the graph (sized, filled by put) or a holder of one source: the
 * application the root graph is built from, or the SyncSource, ServiceContext or ContextBinder the
 * graph hands on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    public final Object source;
    final Map map;

    public MapBuilder(Object source) {
        this.source = source;
        this.map = null;
    }

    /** The trailing argument carries nothing; the calls pass it only to pick this overload. */
    public MapBuilder(Object source, Object unused) {
        this(source);
    }

    public MapBuilder(int expectedSize, Object unused) {
        this.source = null;
        this.map = new LinkedHashMap(expectedSize);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}
