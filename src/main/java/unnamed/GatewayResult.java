/*
 * What a gateway ends with: code 1 forwards to the payload's intent; a result from a message ends
 * with that message. finish says whether the gateway then finishes.
 */
package unnamed;

public final class GatewayResult {
    public final int code;
    public final IntentPayload payload;
    public final String message;
    public final boolean finish;

    public GatewayResult(int code, IntentPayload payload, String message, boolean finish) {
        this.code = code;
        this.payload = payload;
        this.message = message;
        this.finish = finish;
    }

    public static GatewayResult fromMessage(String message) {
        return new GatewayResult(0, null, message, true);
    }
}
