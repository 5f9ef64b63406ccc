/*
 * Entry point for the fragment context fix: the flags that disable it. Nothing in the app binds
 * such a flag, so the set is empty.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextFixEntryPoint {
    private final Set<Object> disableFlags = new CompactSet();

    public ContextFixEntryPoint(Object root, Context context) {
    }

    public Set<Object> disableGetContextFixFlags() {
        return disableFlags;
    }
}
