/*
 * The consent activity's peer: the activity, its logger and the background executor its work runs on.
 */
package unnamed;

import com.google.android.apps.pixel.agent.app.suw.SuwActivity;

public final class SuwActivityPeer {
    public final SuwActivity activity;
    public final LogWrapper logger;
    public final BackgroundExecutor executor;

    public SuwActivityPeer(SuwActivity activity, LogWrapper logger, BackgroundExecutor executor) {
        this.activity = activity;
        this.logger = logger;
        this.executor = executor;
    }
}
