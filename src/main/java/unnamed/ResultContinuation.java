/*
 * Continuation frame for a suspended recordStatus call: each resume stores the incoming result,
 * sets the top bit of label and calls recordStatus again with status 0 and this frame.
 */
package unnamed;

public final class ResultContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public int callCount;
    final SetupCoordinator coordinator;

    public ResultContinuation(SetupCoordinator coordinator, Resumable completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeStep(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the low bits, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.recordStatus(0, this);
    }
}
