/*
 * Holds one value, which may be null. The second constructor argument only tells constructors
 * apart and is not kept.
 */
package unnamed;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value, byte[] unused) {
        this.value = value;
    }
}
