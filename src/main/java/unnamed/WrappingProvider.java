/*
 * Wraps each value from the delegate provider in OptionalValue.of at get time; the constructor
 * rejects a null delegate through getClass.
 */
package unnamed;

public final class WrappingProvider implements ValueProvider {
    private final ValueProvider delegate;

    public WrappingProvider(ValueProvider delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final OptionalValue get() {
        return OptionalValue.of(delegate.get());
    }
}
