/*
 * A frame of compiled suspend code: resuming it runs its next step, and a step that ends without
 * suspending resumes the frame's completion with its outcome, or with what it threw as a failure.
 */
package unnamed;

public abstract class ContinuationFrame implements Resumable {
    private final Resumable completion;

    protected ContinuationFrame(Resumable completion) {
        this.completion = completion;
    }

    public abstract Object invokeStep(Object result);

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeStep(result);
            if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = Results.failure(e);
        }
        completion.resumeWith(outcome);
    }
}
