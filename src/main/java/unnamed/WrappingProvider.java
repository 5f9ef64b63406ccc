package unnamed;

public final class WrappingProvider implements ValueProvider {
    private final ValueProvider delegate;

    public WrappingProvider(ValueProvider delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final OptionalValue get() {
        Object value = delegate.get();
        return OptionalValue.of(value);
    }
}
