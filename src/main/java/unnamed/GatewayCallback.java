/*
 * The gateway peer's callback: a delivered result ends the gateway through its peer.
 */
package unnamed;

public final class GatewayCallback {
    private final GatewayPeer peer;

    GatewayCallback(GatewayPeer peer) {
        this.peer = peer;
    }

    /** state is what listen was given along with the future. */
    public void onSuccess(Object state, GatewayResult result) {
        peer.finishWith(result);
    }
}
