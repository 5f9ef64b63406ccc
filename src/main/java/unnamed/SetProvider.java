/*
 * A provider of a set built from item providers (each adds its value) and set providers (each adds
 * all of its values); EMPTY is the empty one.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetProvider implements ValueProvider {
    public static final SetProvider EMPTY = new SetProvider(Collections.emptyList(), Collections.emptyList());
    private final List items;
    private final List sets;

    public SetProvider(List items, List sets) {
        this.items = items;
        this.sets = sets;
    }

    @Override
    public Object get() {
        Set values = new LinkedHashSet();
        for (Object item : items) {
            values.add(((ValueProvider) item).get());
        }
        for (Object set : sets) {
            values.addAll((Collection) ((ValueProvider) set).get());
        }
        return Collections.unmodifiableSet(values);
    }
}
