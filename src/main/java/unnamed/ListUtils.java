/*
 * The list and map helpers the root graph is wired with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List newList(int size) {
        return new ArrayList(size);
    }

    /** Adds an item provider to a set's item list. */
    public static void addTo(ValueProvider item, List items) {
        items.add(item);
    }

    /** Adds a set provider to a set's list of sets. */
    public static void addAll(ValueProvider set, List sets) {
        sets.add(set);
    }

    /** A provider of the builder's map, its values as they were put. */
    public static ValueProvider buildMap(MapBuilder builder) {
        return new ConstantProvider(Collections.unmodifiableMap(builder.map));
    }

    /** A provider of the builder's map of providers, none resolved. */
    public static ValueProvider buildProviderMap(MapBuilder builder) {
        return buildMap(builder);
    }
}
