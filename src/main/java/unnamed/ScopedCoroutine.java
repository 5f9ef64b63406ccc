/*
 * Suspendable block that reports the accepted flag to the peer's coordinator: at label 0 it
 * records status 3 when accepted and 4 otherwise, and a later resume just returns VoidResult.
 * invoke builds a fresh copy for the given completion and starts it at once.
 */
package unnamed;

final class ScopedCoroutine extends SuspendBlock implements BinaryFunction {
    final boolean accepted;
    final FragmentPeer peer;
    int label;

    public ScopedCoroutine(final FragmentPeer fragmentPeer, final boolean accepted, final Resumable completion) {
        super(2, completion);
        this.peer = fragmentPeer;
        this.accepted = accepted;
    }

    @Override
    public final Object invokeStep(final Object previous) {
        Object result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        final int label = this.label;
        // A failure passed in on resume is thrown before any work is done.
        Results.throwIfFailure(previous);
        if (label == 0) {
            SetupCoordinator coordinator = (SetupCoordinator) this.peer.coordinator;
            // label advances before the call so that, if recordStatus suspends, the next resume
            // goes straight to the final return.
            this.label = 1;
            int status = this.accepted ? 3 : 4;
            result = coordinator.recordStatus(status, this);
            if (result == suspended) {
                return suspended;
            }
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScopedCoroutine) create((TaskScope) scope, (Resumable) completion)).invokeStep(VoidResult.INSTANCE);
    }

    @Override
    public final Resumable create(Object scope, Resumable completion) {
        // The copy keeps peer and accepted and takes the new completion; the scope argument is not
        // stored.
        return new ScopedCoroutine(peer, accepted, completion);
    }
}
