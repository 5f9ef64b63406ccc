/*
 * Activity that, on its first creation, turns the peer's source intent into a result carrying a
 * forwarding intent and hands that result to the peer's callback; with no source intent it
 * finishes through the peer instead. Every lifecycle and input override wraps its super call in a
 * trace span that is closed on both normal return and exception, so spans never leak when a
 * callback throws. The GatewayPeer is built lazily by createPeer, which only runs while onCreate
 * has set inCreate, and is cached in peerHolder for getPeer. Theme and layout ids pass from
 * onSaveInstanceState to the next onCreate through the saved bundle. Both startActivity overloads
 * may add trace propagation to outgoing intents.
 */
package com.google.apps.tiktok.nav.gateway;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Arrays;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRef;
import unnamed.ActivityRefConfig;
import unnamed.ActivityTracer;
import unnamed.AppUtils;
import unnamed.ComponentFactory;
import unnamed.ComponentFactoryOwner;
import unnamed.ComponentManager;
import unnamed.GatewayComponentFactory;
import unnamed.GatewayEntryPoint;
import unnamed.GatewayPeer;
import unnamed.GatewayResult;
import unnamed.InitializerComponent;
import unnamed.IntentChecks;
import unnamed.IntentPayload;
import unnamed.IntentTracing;
import unnamed.PeerActivityBase;
import unnamed.PeerCallbacks;
import unnamed.ResultFuture;
import unnamed.ResultFutures;
import unnamed.SetupTarget;
import unnamed.SourceIntentInfo;
import unnamed.TraceSection;
import unnamed.TraceSpan;
import unnamed.TraceSpans;
import unnamed.ValueHolder;

public final class GatewayActivity extends PeerActivityBase implements ComponentFactoryOwner {
    /**
     * Becomes true only after super.onDestroy returns normally; createPeer then refuses to build a
     * peer unless the activity is finishing.
     */
    private boolean destroyed;
    /**
     * Holds the incoming context only while attachBaseContext runs, so applyOverrideConfiguration
     * has a context before getBaseContext() can return one.
     */
    private Context attachedContext;
    /**
     * Gate for createPeer: set at the start of onCreate and cleared once the peer exists and the
     * saved state is restored.
     */
    private boolean inCreate;
    /**
     * Null until createPeer succeeds; afterwards its value is the GatewayPeer, and every later
     * getPeer call returns this same holder.
     */
    private ValueHolder peerHolder;
    private final ActivityTracer tracer;
    /**
     * Created on first request by getComponentManager and reused afterwards.
     */
    private ComponentManager componentManager;

    public GatewayActivity() {
        // The tracer is given this activity for both of its constructor arguments.
        this.tracer = new ActivityTracer(this, this);
        SystemClock.elapsedRealtime();
    }

    /**
     * Idempotent: once peerHolder is set it returns at once, so only the first call, which must
     * come from onCreate, does any work.
     */
    private final void createPeer() {
        Object entryPoint;
        if (this.peerHolder == null) {
            // A first call outside onCreate fails fast instead of building a peer at an arbitrary
            // point in the lifecycle.
            if (!this.inCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // After destruction a peer may still be built only while the activity is finishing;
            // otherwise creation is treated as a misuse.
            if (this.destroyed && !this.isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // Component lookup and peer construction are timed in two separate sections,
            // "CreateComponent" and then "CreatePeer".
            TraceSection section = AppUtils.beginSpan("CreateComponent");
            try {
                entryPoint = this.component();
            } catch (Throwable throwable) {
                try {
                    section.close();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
                throw throwable;
            }
            section.close();
            section = AppUtils.beginSpan("CreatePeer");
            try {
                try {
                    entryPoint = this.component();
                } catch (ClassCastException classCastException) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
                }
                // The peer gets the activity, a reference to a fixed activity class name with
                // default config, and callbacks from the entry point's provider.
                Activity activity = ((GatewayEntryPoint) entryPoint).activity();
                ActivityRef activityRef = ActivityRef.forClassName("com.google.android.apps.pixel.agent.app.suw.SuwGatewayActivity",
                        ActivityRefConfig.DEFAULT);
                PeerCallbacks peerCallbacks = (PeerCallbacks) ((GatewayEntryPoint) entryPoint).peerCallbacksProvider.get();
                GatewayPeer peer = new GatewayPeer(activity, activityRef, peerCallbacks);
                this.peerHolder = new ValueHolder(peer, null);
            } catch (Throwable throwable) {
                try {
                    section.close();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
                throw throwable;
            }
            section.close();
        }
    }

    /**
     * Calls createPeer first, so it throws if the peer was never built and onCreate is not
     * running; after a successful onCreate it just returns the cached holder.
     */
    private final ValueHolder getPeer() {
        createPeer();
        return this.peerHolder;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // Falls back to the context saved by attachBaseContext when no base context is set yet.
        Context context = this.getBaseContext();
        if (context == null) {
            context = this.attachedContext;
        }
        AppUtils.applyConfigurationContext(context);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Saved before the super call so a context lookup made while super.attachBaseContext runs
        // can still find it, and cleared afterwards once getBaseContext() can serve it.
        this.attachedContext = context;
        AppUtils.attachContext(context);
        super.attachBaseContext(context);
        this.attachedContext = null;
    }

    @Override
    public final ComponentFactory createComponentFactory() {
        return new GatewayComponentFactory(this);
    }

    @Override
    public final void finish() {
        // Same span pattern as every traced override: the span opens before super, is closed on
        // normal return, and on an exception is closed before the rethrow, with any close failure
        // added as suppressed.
        TraceSpan span = this.tracer.traceFinish();
        try {
            super.finish();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses a generic span from TraceSpans rather than a named tracer event, as
        // onPrepareOptionsMenu does.
        TraceSpan span = TraceSpans.begin();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TraceSpan span = this.tracer.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final void onBackPressed() {
        TraceSpan span = this.tracer.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TraceSpan span = this.tracer.traceConfigurationChanged();
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        // Order matters: inCreate must be set before createPeer, the tracer is attached and the
        // initializer runs before super.onCreate, and the peer's callback is registered only once
        // the peer exists.
        TraceSpan span = this.tracer.traceCreate();
        try {
            this.inCreate = true;
            this.createPeer();
            ((ActivityComponentManager) this.getComponentManager()).attachTracer(this.tracer);
            ((InitializerComponent) this.component()).initializer().initialize();
            super.onCreate(bundle);
            GatewayPeer peer = (GatewayPeer) this.getPeer().value;
            // The callback registered here is the one onPostCreate later passes to listen, so a
            // result delivered there reaches a registered callback.
            peer.callbacks.register(peer.callback);
            // A non-null bundle means the activity is being recreated; missing keys read as 0,
            // which means "not set", so nothing is applied for them. For example, theme 0 with a
            // nonzero layout only calls setContentView.
            if (bundle != null) {
                // Restore the theme and layout saved in onSaveInstanceState.
                peer.theme = bundle.getInt("theme", 0);
                peer.layout = bundle.getInt("layout", 0);
                if (peer.theme != 0) {
                    peer.activity.setTheme(peer.theme);
                }
                if (peer.layout != 0) {
                    peer.activity.setContentView(peer.layout);
                }
            }
            // If any earlier step throws, this line is skipped, and inCreate stays true and
            // endCreate is not called.
            this.inCreate = false;
            this.tracer.endCreate();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceSpan span = this.tracer.traceCreatePanelMenu();
        try {
            // The result of super.onCreatePanelMenu is discarded; the method returns true whenever
            // super does not throw.
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
        return true;
    }

    @Override
    protected final void onDestroy() {
        TraceSpan span = this.tracer.traceDestroy();
        try {
            super.onDestroy();
            // Not set if super.onDestroy throws.
            this.destroyed = true;
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        ActivityTracer activityTracer = this.tracer;
        // The tracer is prepared before the span is opened, and the span is opened by event name
        // rather than through a dedicated trace method.
        activityTracer.ensureInitialized();
        TraceSpan span = ActivityTracer.traceMethod(activityTracer, "onMenuItemSelected");
        boolean handled;
        try {
            handled = super.onMenuItemSelected(featureId, menuItem);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
        return handled;
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        TraceSpan span = this.tracer.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceSpan span = this.tracer.traceOptionsItemSelected();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(menuItem);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
        return handled;
    }

    @Override
    protected final void onPause() {
        TraceSpan span = this.tracer.tracePause();
        try {
            super.onPause();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPictureInPictureMode, Configuration configuration) {
        TraceSpan span = this.tracer.tracePictureInPictureModeChanged();
        try {
            super.onPictureInPictureModeChanged(inPictureInPictureMode, configuration);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceSpan span = this.tracer.tracePostCreate();
        try {
            super.onPostCreate(bundle);
            ValueHolder peerHolder = this.getPeer();
            // The forwarding work runs only when bundle is null, the first creation; after
            // recreation the result is not computed and delivered again.
            if (bundle == null) {
                GatewayPeer peer = (GatewayPeer) peerHolder.value;
                SourceIntentInfo sourceIntent = peer.sourceIntent;
                // With no source intent at all the peer finishes at once with a result built from
                // a null message.
                if (sourceIntent == null) {
                    GatewayResult result = GatewayResult.fromMessage(null);
                    peer.finishWith(result);
                } else {
                    ResultFuture future;
                    // A source whose holder contains no intent yields an already completed result
                    // carrying the message "Unknown source intent".
                    if (sourceIntent.intentHolder.value == null) {
                        future = ResultFutures.immediate(GatewayResult.fromMessage("Unknown source intent"));
                    } else {
                        Intent intent = (Intent) sourceIntent.intentHolder.value;
                        // Builds a new intent aimed at SetupTarget.COMPONENT, copying the source
                        // intent's launch flags and the "startBrowserOnFinish" extra, which
                        // defaults to false.
                        Intent forwardIntent = new Intent();
                        forwardIntent.setComponent(SetupTarget.COMPONENT);
                        forwardIntent.setFlags(intent.getFlags());
                        forwardIntent.putExtra("startBrowserOnFinish", intent.getBooleanExtra("startBrowserOnFinish", false));
                        forwardIntent.putExtra("wizardBundle", intent.getBundleExtra("wizardBundle"));
                        // Carry the setup wizard flags over from the source intent.
                        for (String key : Arrays.asList("firstRun", "deferredSetup", "preDeferredSetup", "portalSetup", "isSetupFlow", "isSuwSuggestedActionFlow")) {
                            forwardIntent.putExtra(key, intent.getBooleanExtra(key, false));
                        }

                        // A missing "suw_lifecycle" is forwarded as 0; a missing "theme" string is
                        // forwarded as null.
                        forwardIntent.putExtra("suw_lifecycle", intent.getIntExtra("suw_lifecycle", 0));
                        forwardIntent.putExtra("theme", intent.getStringExtra("theme"));
                        // Wraps the forwarding intent in a result with code 1 inside an already
                        // completed future, so no background work is involved.
                        future = ResultFutures.immediate(new GatewayResult(1, IntentPayload.of(forwardIntent), null, true));
                    }
                    // The future and an empty holder are passed to listen together with the same
                    // callback that onCreate registered.
                    ValueHolder futureHolder = new ValueHolder(future, null);
                    ValueHolder emptyHolder = new ValueHolder(null, null);
                    peer.callbacks.listen(futureHolder, emptyHolder, peer.callback);
                }
            }
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    protected final void onPostResume() {
        TraceSpan span = this.tracer.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceSpan span = TraceSpans.begin();
        boolean prepared;
        try {
            prepared = super.onPrepareOptionsMenu(menu);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
        return prepared;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceSpan span = this.tracer.traceRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    protected final void onResume() {
        TraceSpan span = this.tracer.traceResume();
        try {
            super.onResume();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceSpan span = this.tracer.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
            // getPeer cannot fail here, since the peer was built in onCreate; the keys written
            // must match the ones onCreate reads back.
            GatewayPeer peer = (GatewayPeer) this.getPeer().value;
            bundle.putInt("theme", peer.theme);
            bundle.putInt("layout", peer.layout);
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    protected final void onStart() {
        TraceSpan span = this.tracer.traceStart();
        try {
            super.onStart();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    protected final void onStop() {
        TraceSpan span = this.tracer.traceStop();
        try {
            super.onStop();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final void onUserInteraction() {
        TraceSpan span = this.tracer.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable throwable) {
            try {
                span.close();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        span.close();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Lazily created and cached, so every caller, including the cast in onCreate, sees the
        // same ActivityComponentManager.
        if (this.componentManager == null) {
            this.componentManager = new ActivityComponentManager(this);
        }
        return this.componentManager;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Trace propagation is added to the intent only when IntentChecks says it is needed; it
        // modifies the intent before the system receives it.
        if (IntentChecks.isInternalIntent(intent, this.getApplicationContext())) {
            IntentTracing.propagateTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        // Same propagation check as the single-argument overload, since callers may use either
        // one.
        if (IntentChecks.isInternalIntent(intent, this.getApplicationContext())) {
            IntentTracing.propagateTrace(intent);
        }
        super.startActivity(intent, bundle);
    }
}
