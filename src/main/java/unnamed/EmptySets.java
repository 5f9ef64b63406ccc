/*
 * The empty key set the root graph answers for its binding and override keys.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();
}
