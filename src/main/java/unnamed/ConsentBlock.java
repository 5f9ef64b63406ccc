/*
 * The block ProxyHolder dispatches to the record store: it applies a consent code to the stored
 * record the way TimestampSetter does.
 */
package unnamed;

public final class ConsentBlock extends SuspendBlock implements BinaryFunction {
    Object input;
    private final int code;
    private final ProxyHolder holder;

    public ConsentBlock(int code, ProxyHolder holder, Resumable completion) {
        super(2, completion);
        this.code = code;
        this.holder = holder;
    }

    @Override
    public final Object invokeStep(final Object obj) {
        Results.throwIfFailure(obj);
        return new TimestampSetter(code).apply(input);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Resumable step = create(obj, (Resumable) obj2);
        return ((ConsentBlock) step).invokeStep(VoidResult.INSTANCE);
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        ConsentBlock block = new ConsentBlock(code, holder, completion);
        block.input = obj;
        return block;
    }
}
