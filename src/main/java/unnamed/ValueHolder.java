/*
 * Holds one value, which may be null. The second constructor argument is not kept; every caller
 * passes null.
 */
package unnamed;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value, byte[] unused) {
        this.value = value;
    }
}
