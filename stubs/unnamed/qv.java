/*
 * Stand-in for the library's precondition helpers (short name qv): ah(value) refuses null.
 */
package unnamed;

public final class qv {
    private qv() {}

    public static void ah(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
