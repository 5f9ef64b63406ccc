/*
 * The root graph's binding and override keys.
 */
package unnamed;

import java.util.Set;

public interface ModuleBinding {
    Set getBindingKeys();

    Set getOverrideKeys();
}
