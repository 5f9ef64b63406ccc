/*
 * Makes a provider of one instance (see ConstantProvider).
 */
package unnamed;

public final class InstanceProvider {
    public static ValueProvider of(Object instance) {
        return new ConstantProvider(instance);
    }
}
