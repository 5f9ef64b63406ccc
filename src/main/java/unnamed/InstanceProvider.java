/*
 * Makes a provider of one instance (see ctc).
 */
package unnamed;

public final class InstanceProvider {
    public static ctp of(Object instance) {
        return new ctc(instance);
    }
}
