/*
 * Suspendable wrapper that applies a UnaryFunction to a record. With kind 0 the input is an
 * EventRecord passed on as is; with any other kind it is a RecordEnvelope, and the record in its
 * holder is passed on. invoke creates a fresh coroutine holding the input and runs its single step
 * at once, returning whatever the delegate returns.
 */
package unnamed;

public final class ValueTransformCoroutine extends SuspendBlock implements BinaryFunction {
    /**
     * Set by create right after construction and read by invokeStep; a coroutine made by a
     * constructor alone has no input.
     */
    Object input;
    private final int kind;
    final UnaryFunction delegate;

    public ValueTransformCoroutine(Resumable completion, UnaryFunction function, int kind) {
        super(2, completion);
        this.kind = kind;
        this.delegate = function;
    }

    @Override
    public final Object invokeStep(final Object previous) {
        // Both branches throw any failure carried in previous before the input is touched.
        if (this.kind != 0) {
            Results.throwIfFailure(previous);
            RecordEnvelope envelope = (RecordEnvelope) this.input;
            // Null check on the envelope only; whatever record its holder contains, including
            // null, goes to the delegate.
            envelope.getClass();
            return this.delegate.apply(envelope.holder.record);
        }
        Results.throwIfFailure(previous);
        EventRecord eventRecord = (EventRecord) this.input;
        return this.delegate.apply(eventRecord);
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        if (this.kind != 0) {
            Resumable step = create((RecordEnvelope) input, (Resumable) completion);
            return ((ValueTransformCoroutine) step).invokeStep(VoidResult.INSTANCE);
        }
        Resumable step = create((EventRecord) input, (Resumable) completion);
        return ((ValueTransformCoroutine) step).invokeStep(VoidResult.INSTANCE);
    }

    @Override
    public final Resumable create(Object input, Resumable completion) {
        // The copy keeps the delegate and stores kind as 1 for every nonzero kind; the two
        // constructors differ only in the order of the function and completion parameters.
        if (this.kind != 0) {
            ValueTransformCoroutine coroutine = new ValueTransformCoroutine(completion, this.delegate, 1);
            coroutine.input = input;
            return coroutine;
        }
        ValueTransformCoroutine coroutine = new ValueTransformCoroutine(this.delegate, completion, 0);
        coroutine.input = input;
        return coroutine;
    }

    public ValueTransformCoroutine(UnaryFunction function, Resumable completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.delegate = function;
    }
}
