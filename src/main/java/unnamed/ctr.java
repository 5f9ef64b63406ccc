/*
 * A provider of a set built from item providers (each adds its value) and set providers (each adds
 * all of its values); a is the empty one.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ctr implements ctp {
    public static final ctr a = new ctr(Collections.emptyList(), Collections.emptyList());
    private final List items;
    private final List sets;

    public ctr(List items, List sets) {
        this.items = items;
        this.sets = sets;
    }

    @Override
    public Object get() {
        Set values = new LinkedHashSet();
        for (Object item : items) {
            values.add(((ctp) item).b());
        }
        for (Object set : sets) {
            values.addAll((Collection) ((ctp) set).b());
        }
        return Collections.unmodifiableSet(values);
    }
}
