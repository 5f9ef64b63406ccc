/*
 * Records the user's consent choice in the consent record store. recordStatus is in the compiled
 * form of a Kotlin suspend function: ResultContinuation is its frame, and it returns
 * COROUTINE_SUSPENDED while the store update is suspended.
 */
package unnamed;

public final class SetupCoordinator {
    private final ConsentRecordStore store;

    public SetupCoordinator(ConsentRecordStore store) {
        this.store = store;
    }

    public final Object recordStatus(int status, Resumable completion) {
        ResultContinuation frame;
        if (completion instanceof ResultContinuation
                && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, completion);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                Results.throwIfFailure(result);
                frame.label = 1;
                if (store.update(new ValueTransformCoroutine(new TimestampSetter(status), null, 0), frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Results.throwIfFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return VoidResult.INSTANCE;
    }
}
