/*
 * A present optional value, as WrappingProvider provides it.
 */
package unnamed;

public final class OptionalValue {
    public final Object value;

    private OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(value);
    }
}
