/*
 * Holds two shared constant providers created once when the class loads: one wrapping
 * DefaultValue.INSTANCE and one wrapping an empty Optional.
 */
package unnamed;

import java.util.Optional;

public final class Providers {
    public static final ValueProvider nullProvider;
    public static final ValueProvider emptyOptionalProvider;

    static {
        nullProvider = InstanceProvider.of(DefaultValue.INSTANCE);
        emptyOptionalProvider = InstanceProvider.of(Optional.empty());
    }
}
