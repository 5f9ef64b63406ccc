/*
 * Stand-in for androidx's font request result: the result code (0 success) and the typeface.
 */
package unnamed;

public final class TypefaceResult {
    public final int result;
    public final Object typeface;

    public TypefaceResult(int result, Object typeface) {
        this.result = result;
        this.typeface = typeface;
    }
}
