/*
 * A click on the consent screen's buttons: kind 4 (primary) accepts and kind 3 (secondary)
 * declines. The choice is recorded in the peer's scope, and then the setup step ends.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.EnumSet;

public final class PeerClickListener implements View.OnClickListener {
    private final FragmentPeer peer;
    private final int kind;

    public PeerClickListener(FragmentPeer peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = ((HostFragment) peer.fragment).getActivity();
        WizardResultHandler<SetupResult> handler = new WizardResultHandler<>(EnumSet.allOf(SetupResult.class));
        ((TaskScope) peer.scope).launch(new ScopedCoroutine(peer, kind == 4, null),
                () -> activity.runOnUiThread(() -> handler.finishAction(activity, SetupResult.NEXT)));
    }
}
