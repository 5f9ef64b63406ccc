/*
 * An unmodifiable set kept in an array: count elements, in the order given.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * An unmodifiable array-backed set that keeps the first-seen order and holds no duplicates.
 */
public final class CompactSet extends AbstractSet<Object> {
    public final int count;
    private final Object[] elements;

    public CompactSet(Object... elements) {
        // Repeats collapse by equals, so new CompactSet(a, b, a) stores [a, b] and count is 2.
        this.elements = new LinkedHashSet<>(Arrays.asList(elements)).toArray();
        this.count = this.elements.length;
    }

    @Override
    public Iterator<Object> iterator() {
        // The unmodifiable wrapper makes the iterator's remove throw, and so AbstractSet's
        // removals throw too.
        return Collections.unmodifiableList(Arrays.asList(elements)).iterator();
    }

    @Override
    public int size() {
        return count;
    }
}
