package unnamed;

import java.util.Optional;

public final class Providers {
    public static final ctp nullProvider;
    public static final ctp emptyOptionalProvider;

    static {
        nullProvider = InstanceProvider.of(DefaultValue.INSTANCE);
        emptyOptionalProvider = InstanceProvider.of(Optional.empty());
    }
}
