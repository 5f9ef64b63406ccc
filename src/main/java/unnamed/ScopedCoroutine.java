package unnamed;

final class ScopedCoroutine extends SuspendBlock implements BinaryFunction {
    final boolean accepted;
    final FragmentPeer peer;
    int label;

    public ScopedCoroutine(final FragmentPeer fragmentPeer, final boolean z, final Resumable completion) {
        super(2, completion);
        this.peer = fragmentPeer;
        this.accepted = z;
    }

    @Override
    public final Object invokeStep(final Object obj) {
        Object result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        final int label = this.label;
        Results.throwIfFailure(obj);
        if (label == 0) {
            SetupCoordinator coordinator = (SetupCoordinator) this.peer.coordinator;
            boolean isAccepted = this.accepted;
            this.label = 1;
            int i = isAccepted ? 3 : 4;
            result = coordinator.recordStatus(i, this);
            if (result == suspended) {
                return suspended;
            }
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Resumable step = create((TaskScope) obj, (Resumable) obj2);
        final ScopedCoroutine coroutine = (ScopedCoroutine) step;
        final VoidResult unit = VoidResult.INSTANCE;
        return coroutine.invokeStep(unit);
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new ScopedCoroutine(peer, accepted, completion);
    }
}
