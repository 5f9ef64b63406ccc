package unnamed;

public final class ResultContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public int callCount;
    final SetupCoordinator this$0;

    public ResultContinuation(SetupCoordinator coordinator, Resumable completion) {
        super(completion);
        this.this$0 = coordinator;
    }

    @Override
    public final Object invokeStep(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordStatus(0, this);
    }
}
