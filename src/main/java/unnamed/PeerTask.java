/*
 * Background work of the consent activity's peer, chosen by kind. Kind 8 records when the consent
 * screen was first shown; a later launch keeps the time already recorded.
 */
package unnamed;

public final class PeerTask implements Runnable {
    private final SuwActivityPeer peer;
    private final int kind;

    public PeerTask(SuwActivityPeer peer, Object unused, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ConsentRecordStore store = new ConsentRecordStore(peer.activity.getApplicationContext());
            CreationTimeSetter setter = new CreationTimeSetter(System.currentTimeMillis());
            Object result = store.update(new ValueTransformCoroutine(setter, null, 0), Results::throwIfFailure);
            Results.throwIfFailure(result);
        }
    }
}
