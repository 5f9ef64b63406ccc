/*
 * Stand-in for androidx's font request result (short name cuf): a the result code (0 success),
 * b the typeface.
 */
package unnamed;

public final class cuf {
    public final int a;
    public final Object b;

    public cuf(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
