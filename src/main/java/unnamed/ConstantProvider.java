/*
 * A provider of one instance given when it is built; ABSENT is the absent provider, which provides
 * nothing (null).
 */
package unnamed;

public class ConstantProvider implements ValueProvider {
    public static final ValueProvider ABSENT = new ConstantProvider(null);
    private final Object instance;

    public ConstantProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
