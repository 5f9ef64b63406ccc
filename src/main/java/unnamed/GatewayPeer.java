/*
 * Does the gateway activity's work: reads its launch intent as a source intent (known when it came
 * through the source activity reference), holds the callback its results are delivered to, the
 * theme and layout kept across recreation, and ends the gateway with a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public final class GatewayPeer {
    private static final String TAG = "GatewayPeer";

    public final Activity activity;
    /** Null when the activity has no intent. */
    public final SourceIntentInfo sourceIntent;
    public final PeerCallbacks callbacks;
    public final GatewayCallback callback;
    public int theme;
    public int layout;

    public GatewayPeer(Activity activity, ActivityRef source, PeerCallbacks callbacks) {
        this.activity = activity;
        Intent intent = activity.getIntent();
        this.sourceIntent = intent == null ? null
                : new SourceIntentInfo(new ValueHolder(source.matches(intent) ? intent : null, null));
        this.callbacks = callbacks;
        this.callback = new GatewayCallback(this);
    }

    /** Code 1 starts the result's intent; a message result is logged. Then finishes if asked. */
    public void finishWith(GatewayResult result) {
        if (result.code == 1) {
            activity.startActivity(result.payload.intent);
        } else if (result.message != null) {
            Log.w(TAG, result.message);
        }
        if (result.finish) {
            activity.finish();
        }
    }
}
