/*
 * The callbacks a peer registered, and the futures it listens to: a completed future's result goes
 * to the callback given with it, when that callback is registered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PeerCallbacks {
    private final List<GatewayCallback> registered = new ArrayList<>();

    public void register(GatewayCallback callback) {
        if (!registered.contains(callback)) {
            registered.add(callback);
        }
    }

    /** futureHolder holds a ResultFuture; stateHolder's value goes to the callback with the result. */
    public void listen(ValueHolder futureHolder, ValueHolder stateHolder, GatewayCallback callback) {
        ResultFuture<?> future = (ResultFuture<?>) futureHolder.value;
        if (registered.contains(callback)) {
            callback.onSuccess(stateHolder.value, (GatewayResult) future.get());
        }
    }
}
