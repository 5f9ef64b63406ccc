/*
 * Makes a provider of an instance already built (see ctc).
 */
package unnamed;

public final class ctl {
    public static ctp a(Object instance) {
        return new ctc(instance);
    }
}
