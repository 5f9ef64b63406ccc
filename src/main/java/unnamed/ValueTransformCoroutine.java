package unnamed;

public final class ValueTransformCoroutine extends SuspendBlock implements BinaryFunction {
    Object input;
    private final int kind;
    final UnaryFunction delegate;

    public ValueTransformCoroutine(Resumable completion, UnaryFunction function, int kind) {
        super(2, completion);
        this.kind = kind;
        this.delegate = function;
    }

    @Override
    public final Object invokeStep(final Object obj) {
        if (this.kind != 0) {
            Results.throwIfFailure(obj);
            RecordEnvelope envelope = (RecordEnvelope) this.input;
            envelope.getClass();
            return this.delegate.apply(envelope.holder.record);
        }
        Results.throwIfFailure(obj);
        EventRecord eventRecord = (EventRecord) this.input;
        return this.delegate.apply(eventRecord);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            Resumable step = create((RecordEnvelope) obj, (Resumable) obj2);
            VoidResult unit = VoidResult.INSTANCE;
            return ((ValueTransformCoroutine) step).invokeStep(unit);
        }
        Resumable step = create((EventRecord) obj, (Resumable) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        return ((ValueTransformCoroutine) step).invokeStep(unit);
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        if (this.kind != 0) {
            UnaryFunction function = this.delegate;
            ValueTransformCoroutine coroutine = new ValueTransformCoroutine(completion, function, 1);
            coroutine.input = obj;
            return coroutine;
        }
        ValueTransformCoroutine coroutine = new ValueTransformCoroutine(this.delegate, completion, 0);
        coroutine.input = obj;
        return coroutine;
    }

    public ValueTransformCoroutine(UnaryFunction function, Resumable completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.delegate = function;
    }
}
