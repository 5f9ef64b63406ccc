/*
 * The block ProxyHolder dispatches to the record store: it applies a consent code to the stored
 * record as TimestampSetter does, through the same transform block the consent step uses.
 */
package unnamed;

public final class ConsentBlock implements BinaryFunction {
    private final BinaryFunction transform;

    public ConsentBlock(int code, ProxyHolder holder, Resumable completion) {
        this.transform = new ValueTransformCoroutine(new TimestampSetter(code), completion, 0);
    }

    @Override
    public Object invoke(Object record, Object completion) {
        return transform.invoke(record, completion);
    }
}
