/*
 * Sets up an Android activity whose work happens almost entirely in onCreate. It first builds an
 * injected peer, then checks a stored flag. If the launch is a deferred setup and the flag is
 * already set, it finishes at once with result code 7. Otherwise it clears the flag, schedules a
 * background task, picks a theme from values queried from a settings provider and adds a
 * PrivacyFragment on a fresh start. Nearly every other override wraps its superclass call in a
 * TraceScope from one shared ActivityTracer, and outgoing activity starts carry trace data when
 * the intent is judged internal.
 */
package com.google.android.apps.pixel.agent.app.suw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityComponentManager;
import unnamed.ActivityTracer;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BaseFragment;
import unnamed.ComponentFactory;
import unnamed.ComponentHost;
import unnamed.ComponentManager;
import unnamed.FragmentOperation;
import unnamed.HostFragmentManager;
import unnamed.InjectingActivity;
import unnamed.IntentChecks;
import unnamed.IntentTracing;
import unnamed.PeerTask;
import unnamed.PrivacyFragment;
import unnamed.R;
import unnamed.RecordedFragmentOperation;
import unnamed.SetupIntents;
import unnamed.SetupWizardProperties;
import unnamed.StartupEntryPoint;
import unnamed.SuwActivityPeer;
import unnamed.ThemeResolver;
import unnamed.TraceScope;
import unnamed.TraceSpan;
import unnamed.TraceSpans;

/**
 * Acts as the ComponentHost for its own injection graph: it supplies a component factory and a
 * lazily built component manager, and it keeps the peer that does the setup work in onCreate.
 */
public final class SuwActivity extends InjectingActivity implements ComponentHost {
    /**
     * Built once by createPeer from the injected component and holding this activity, a logger
     * and a background executor; once set it is never replaced.
     */
    private SuwActivityPeer peer;
    /**
     * Guards createPeer so the peer can only be built while onCreate is running; it is cleared
     * only after the onCreate body finishes normally.
     */
    private boolean inOnCreate;
    /**
     * Non-null only while super.attachBaseContext runs, so applyOverrideConfiguration has a
     * context when getBaseContext() still returns null.
     */
    private Context attachedContext;
    /**
     * Set after super.onDestroy returns normally; createPeer then refuses to build a peer unless
     * the activity is finishing.
     */
    private boolean destroyed;
    /**
     * Cached by getActivityComponentManager on first use and returned on every later call.
     */
    private ComponentManager componentManager;
    /**
     * Created with the activity instance for both constructor arguments; every traced callback
     * below gets its scope from this one object, so spans for one activity share its state.
     */
    private final ActivityTracer traceHelper = new ActivityTracer(this, this);

    public SuwActivity() {
        SystemClock.elapsedRealtime();
    }

    /**
     * Does nothing once peer is set, which is why the second call in onCreate returns at once. The
     * checks run in order: outside onCreate it always throws; after destroy it throws only when
     * isFinishing() is false.
     */
    private final void createPeer() {
        if (this.peer == null) {
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // Times component creation in its own span; if getEntryPoint throws, the span is still
            // closed and any close failure is attached to the original error as suppressed.
            TraceSpan componentSpan = AppUtils.beginSpan("CreateComponent");
            try {
                getEntryPoint();
            } catch (Throwable error) {
                try {
                    componentSpan.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            componentSpan.close();
            TraceSpan peerSpan = AppUtils.beginSpan("CreatePeer");
            try {
                Object component;
                try {
                    // A ClassCastException from getEntryPoint is rethrown as IllegalStateException
                    // with a message about test entry points, keeping the cause.
                    component = getEntryPoint();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Activity activity = ((ActivityComponent) component).activity();
                // The component's activity must be this class, otherwise construction stops with
                // an error that names the actual wrapper class found.
                if (!(activity instanceof SuwActivity)) {
                    throw new IllegalStateException("Attempt to inject a Activity wrapper of type "
                            + SuwActivityPeer.class.toString()
                            + ", but the wrapper available is of type: " + activity.getClass()
                            + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
                }
                // The peer gets the activity, the app component's logger and an executor taken
                // from the component's provider; the span is closed on both the success and the
                // failure path.
                this.peer = new SuwActivityPeer((SuwActivity) activity,
                        ((ActivityComponent) component).appScope.logWrapper(),
                        (BackgroundExecutor) ((ActivityComponent) component).executorProvider.get());
            } catch (Throwable error) {
                try {
                    peerSpan.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            peerSpan.close();
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // Prefers the real base context and falls back to the one stored during attachBaseContext
        // when the base is not yet attached.
        Context context = getBaseContext();
        if (context == null) {
            context = this.attachedContext;
        }
        // The configuration context is applied before super so the override takes effect on the
        // context AppUtils prepared.
        AppUtils.applyConfigurationContext(context);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Stored before super.attachBaseContext and cleared right after, so the field never
        // outlives the attach call.
        this.attachedContext = context;
        AppUtils.attachContext(context);
        super.attachBaseContext(context);
        this.attachedContext = null;
    }

    @Override
    protected final void onEmptyHook() {
    }

    @Override
    public final void finish() {
        // Same pattern as every traced override here: open a scope, call super, close the scope on
        // success, or close it on failure and rethrow with any close error suppressed.
        TraceScope scope = this.traceHelper.traceFinish();
        try {
            super.finish();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses an empty scope from TraceSpans rather than the tracer, so menu invalidation keeps
        // the same close-on-both-paths structure without recording a span.
        TraceScope scope = TraceSpans.begin();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TraceScope scope = this.traceHelper.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope scope = this.traceHelper.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TraceScope scope = this.traceHelper.traceConfigurationChanged();
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        // The create scope stays open across peer creation, startup, super.onCreate and theming,
        // so their time falls within one traced span.
        TraceScope scope = this.traceHelper.traceCreate();
        try {
            // Must be true before createPeer, which throws otherwise.
            this.inOnCreate = true;
            createPeer();
            // Order matters: the peer is built first, then the tracer is attached to the component
            // manager, then the startup hook runs, and only after all that super.onCreate.
            ((ActivityComponentManager) getActivityComponentManager()).attachTracer(this.traceHelper);
            ((StartupEntryPoint) getEntryPoint()).startupHook().onStartup();
            super.onCreate(bundle);
            // Returns immediately because the peer was already built above.
            createPeer();
            SuwActivityPeer peer = this.peer;
            // Read from device-protected storage, which Android makes available before the user
            // unlocks; a missing key reads as false.
            boolean consentedOutsideDeferredFlow = peer.activity.getApplicationContext()
                    .createDeviceProtectedStorageContext()
                    .getSharedPreferences("PixelScreenshotsSuwSharedPrefs", Context.MODE_PRIVATE)
                    .getBoolean("aiToggleConsentedOutsideOfDeferredFlow", false);
            // Example: a deferred-setup intent with the flag true sets result 7 and finishes,
            // skipping the theme and fragment work; any other case clears the flag and continues.
            if (SetupIntents.isDeferredSetup(peer.activity.getIntent()) && consentedOutsideDeferredFlow) {
                // Consent was already given outside of the deferred flow, so this step is skipped.
                peer.activity.setResult(7);
                peer.activity.finish();
            } else {
                peer.activity.getApplicationContext().createDeviceProtectedStorageContext()
                        .getSharedPreferences("PixelScreenshotsSuwSharedPrefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("aiToggleConsentedOutsideOfDeferredFlow", false).apply();
                // Hands the peer to a PeerTask run on the background executor; kind 8 records when
                // the consent screen was first shown.
                AppUtils.execute(peer.executor, new PeerTask(peer, null, 8));
                Context context = peer.activity;
                Bundle defaultThemeBundle = SetupWizardProperties.defaultThemeBundle;
                // The queried bundle is cached in a static field and re-queried only when it is
                // null or empty; IllegalArgumentException or SecurityException from the provider
                // leaves it null with a warning.
                if (defaultThemeBundle == null || defaultThemeBundle.isEmpty()) {
                    try {
                        SetupWizardProperties.defaultThemeBundle = (context).getContentResolver().call(
                                SetupWizardProperties.getSettingsUri(), "suwDefaultThemeString", null, null);
                    } catch (IllegalArgumentException | SecurityException e) {
                        Log.w(SetupWizardProperties.TAG, "SetupWizard default theme status unknown; return as null.");
                        SetupWizardProperties.defaultThemeBundle = null;
                    }
                }
                // Stays null when the provider gave no bundle, which leads straight to the
                // fallback theme below.
                String themeName = null;
                Bundle loadedThemeBundle = SetupWizardProperties.defaultThemeBundle;
                if (loadedThemeBundle != null && !loadedThemeBundle.isEmpty()) {
                    themeName = SetupWizardProperties.defaultThemeBundle.getString("suwDefaultThemeString");
                }
                int themeId;
                // The alternate-theme branch ignores themeName and only picks between two ids by
                // the day-night setting.
                if (SetupWizardProperties.usesAlternateTheme(context)) {
                    themeId = SetupWizardProperties.isDayNightEnabled(context) ? R.style.SuwThemeAlternate_DayNight : R.style.SuwThemeAlternate_Light;
                } else {
                    // Used when no name below matches. For example, with day-night on and
                    // themeName "unknown", themeId stays 0 and becomes SuwThemeGlifV4_DayNight.
                    int fallbackThemeId = SetupWizardProperties.isDayNightEnabled(context) ? R.style.SuwThemeGlifV4_DayNight : R.style.SuwThemeGlifV4_Light;
                    boolean dayNight = SetupWizardProperties.isDayNightEnabled(context);
                    boolean dayNightConfirmed = SetupWizardProperties.isDayNightEnabled(context);
                    themeId = 0;
                    // With day-night, each light and non-light pair maps to one id; without it,
                    // each name has its own id. For example, "glif_v3" gives SuwThemeGlifV3_DayNight
                    // with day-night and SuwThemeGlifV3 without.
                    if (dayNight && dayNightConfirmed) {
                        // Light and dark variants of a theme share one DayNight style.
                        if (themeName != null) {
                            switch (themeName) {
                                case "glif_v4_light":
                                case "glif_v4":
                                    themeId = R.style.SuwThemeGlifV4_DayNight;
                                    break;
                                case "glif_v3_light":
                                case "glif_v3":
                                    themeId = R.style.SuwThemeGlifV3_DayNight;
                                    break;
                                case "glif_v2_light":
                                case "glif_v2":
                                    themeId = R.style.SuwThemeGlifV2_DayNight;
                                    break;
                                case "glif_light":
                                case "glif":
                                    themeId = R.style.SuwThemeGlif_DayNight;
                                    break;
                                case "material_light":
                                case "material":
                                    themeId = R.style.SuwThemeMaterial_DayNight;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (themeName != null) {
                        switch (themeName) {
                            case "glif_v4_light":
                                themeId = R.style.SuwThemeGlifV4_Light;
                                break;
                            case "glif_v4":
                                themeId = R.style.SuwThemeGlifV4;
                                break;
                            case "glif_v3_light":
                                themeId = R.style.SuwThemeGlifV3_Light;
                                break;
                            case "glif_v3":
                                themeId = R.style.SuwThemeGlifV3;
                                break;
                            case "glif_v2_light":
                                themeId = R.style.SuwThemeGlifV2_Light;
                                break;
                            case "glif_v2":
                                themeId = R.style.SuwThemeGlifV2;
                                break;
                            case "glif_light":
                                themeId = R.style.SuwThemeGlif_Light;
                                break;
                            case "glif":
                                themeId = R.style.SuwThemeGlif;
                                break;
                            case "material_light":
                                themeId = R.style.SuwThemeMaterial_Light;
                                break;
                            case "material":
                                themeId = R.style.SuwThemeMaterial;
                                break;
                            default:
                                break;
                        }
                    }
                    if (themeId == 0) {
                        themeId = fallbackThemeId;
                    }
                }
                peer.activity.setTheme(themeId);
                Context colorContext = peer.activity;
                // Unlike the default-theme bundle, this one is re-queried only when null, so an
                // empty result stays cached; provider failures leave it null.
                if (SetupWizardProperties.dynamicColorBundle == null) {
                    try {
                        SetupWizardProperties.dynamicColorBundle = (colorContext).getContentResolver().call(
                                SetupWizardProperties.getSettingsUri(), "isDynamicColorEnabled", null, null);
                    } catch (IllegalArgumentException | SecurityException e) {
                        Log.w(SetupWizardProperties.TAG, "SetupWizard dynamic color supporting status unknown; return as false.");
                        SetupWizardProperties.dynamicColorBundle = null;
                    }
                }
                Bundle dynamicColorBundle = SetupWizardProperties.dynamicColorBundle;
                // Dynamic color is on only when the bundle exists and holds true; a missing key
                // counts as false.
                boolean dynamicColorEnabled = dynamicColorBundle != null && dynamicColorBundle.getBoolean("isDynamicColorEnabled", false);
                if (dynamicColorEnabled) {
                    Activity activity = null;
                    boolean hasActivity;
                    // findActivity may throw IllegalArgumentException; the message is logged and
                    // the dynamic theme is skipped.
                    try {
                        activity = SetupWizardProperties.findActivity(colorContext);
                        hasActivity = true;
                    } catch (IllegalArgumentException e) {
                        ThemeResolver.logger.warn(e.getMessage());
                        hasActivity = false;
                    }
                    if (hasActivity) {
                        int dynamicThemeId = 0;
                        Activity intentActivity = null;
                        boolean hasIntentActivity;
                        try {
                            intentActivity = SetupWizardProperties.findActivity(colorContext);
                            hasIntentActivity = true;
                        } catch (IllegalArgumentException e) {
                            ThemeResolver.logger.warn(e.getMessage());
                            hasIntentActivity = false;
                        }
                        if (hasIntentActivity) {
                            // Chooses between two pairs of ids. Example: a setup wizard intent
                            // where full dynamic color is unsupported or disabled takes the first
                            // pair, and any other case takes the second; day-night then picks
                            // within the pair.
                            boolean setupWizardIntent = SetupIntents.isSetupWizardIntent(intentActivity.getIntent());
                            boolean dayNight = SetupWizardProperties.isDayNightEnabled(colorContext);
                            // Cached the same way as dynamicColorBundle: queried once while null,
                            // and left null with a warning on provider errors.
                            if (SetupWizardProperties.fullDynamicColorBundle == null) {
                                try {
                                    SetupWizardProperties.fullDynamicColorBundle = (colorContext).getContentResolver().call(
                                            SetupWizardProperties.getSettingsUri(), "isFullDynamicColorEnabled", null, null);
                                } catch (IllegalArgumentException | SecurityException e) {
                                    Log.w(SetupWizardProperties.TAG,
                                            "SetupWizard full dynamic color supporting status unknown; return as false.");
                                    SetupWizardProperties.fullDynamicColorBundle = null;
                                }
                            }
                            Bundle fullDynamicColorBundle = SetupWizardProperties.fullDynamicColorBundle;
                            boolean fullDynamicColor = fullDynamicColorBundle != null
                                    && fullDynamicColorBundle.getBoolean("isFullDynamicColorEnabled", false);
                            dynamicThemeId = setupWizardIntent && (!SetupIntents.supportsFullDynamicColor() || !fullDynamicColor)
                                    ? (dayNight ? R.style.SuwThemeDynamic_DayNight : R.style.SuwThemeDynamic_Light)
                                    : (dayNight ? R.style.SuwThemeFullDynamic_DayNight : R.style.SuwThemeFullDynamic_Light);
                            ThemeResolver.resolveColor(colorContext, R.color.suw_dynamic_accent_light);
                            ThemeResolver.resolveColor(colorContext, android.R.color.system_accent1_600);
                            ThemeResolver.resolveColor(colorContext, R.color.suw_dynamic_accent_dark);
                            ThemeResolver.resolveColor(colorContext, android.R.color.system_accent1_100);
                        }
                        // The theme is applied to the activity found by the first lookup; if the
                        // second lookup failed, the id stays 0 and only an info message is logged.
                        if (dynamicThemeId != 0) {
                            activity.setTheme(dynamicThemeId);
                        } else {
                            ThemeResolver.logger.info("Error occurred on getting dynamic color theme.");
                        }
                    }
                } else {
                    ThemeResolver.logger.info("SetupWizard does not support the dynamic color or supporting status unknown.");
                }
                // A null bundle means a fresh start rather than a restore; on a restore the
                // fragment manager brings back the saved fragment, which placing it again would
                // discard.
                if (bundle == null) {
                    HostFragmentManager fragmentManager = peer.activity.getHostFragmentManager();
                    FragmentOperation operation = new RecordedFragmentOperation(fragmentManager);
                    BaseFragment fragment = new PrivacyFragment();
                    // Makes sure the fragment always has a non-null arguments bundle before it is
                    // added.
                    if (fragment.arguments == null) {
                        fragment.setArgumentsBundle(new Bundle());
                    }
                    // Places the fragment in the window's content view under a fixed tag (op 2,
                    // replace) and commits the recorded operation.
                    operation.addFragment(android.R.id.content, fragment, "SuwFragmentTag", 2);
                    operation.commitOperation();
                }
            }
            // Reached on both the early-finish and the normal path; if anything above throws,
            // inOnCreate stays true and endCreate is skipped.
            this.inOnCreate = false;
            this.traceHelper.endCreate();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope scope = this.traceHelper.traceCreatePanelMenu();
        try {
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
        // The superclass result is discarded and true is always returned, which tells the
        // framework to show the panel.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope scope = this.traceHelper.traceOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
        return onOptionsItemSelected;
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        TraceScope scope = this.traceHelper.tracePictureInPictureModeChanged();
        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceScope scope = TraceSpans.begin();
        boolean onPrepareOptionsMenu;
        try {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
        return onPrepareOptionsMenu;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceScope scope = this.traceHelper.traceRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onDestroy() {
        TraceScope scope = this.traceHelper.traceDestroy();
        try {
            super.onDestroy();
            // Set only when super.onDestroy returns normally; an exception leaves it false.
            this.destroyed = true;
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        TraceScope scope = this.traceHelper.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onPause() {
        TraceScope scope = this.traceHelper.tracePause();
        try {
            super.onPause();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceScope scope = this.traceHelper.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onPostResume() {
        TraceScope scope = this.traceHelper.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onResume() {
        TraceScope scope = this.traceHelper.traceResume();
        try {
            super.onResume();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceScope scope = this.traceHelper.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onStart() {
        TraceScope scope = this.traceHelper.traceStart();
        try {
            super.onStart();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    protected final void onStop() {
        TraceScope scope = this.traceHelper.traceStop();
        try {
            super.onStop();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    public final void onUserInteraction() {
        TraceScope scope = this.traceHelper.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        ActivityTracer tracer = this.traceHelper;
        // Unlike the other callbacks, this one makes sure the tracer is initialized and then opens
        // a generic scope named by the method's string.
        tracer.ensureInitialized();
        TraceScope scope = ActivityTracer.traceMethod(tracer, "onSupportNavigateUp");
        boolean onSupportNavigateUp;
        try {
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        scope.close();
        return onSupportNavigateUp;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Trace data is added only to intents that IntentChecks treats as internal, and it is
        // added to the intent before it is handed to super.
        if (IntentChecks.isInternalIntent(intent, getApplicationContext())) {
            IntentTracing.propagateTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        // Same trace propagation as the single-argument overload, with the options bundle passed
        // through unchanged.
        if (IntentChecks.isInternalIntent(intent, getApplicationContext())) {
            IntentTracing.propagateTrace(intent);
        }
        super.startActivity(intent, bundle);
    }

    @Override
    public final ComponentFactory createComponentManager() {
        // Returns a new factory on each call; nothing here caches it.
        return new ActivityComponentFactory(this);
    }

    @Override
    public final ComponentManager getActivityComponentManager() {
        // Created lazily without synchronization, which assumes calls come from one thread;
        // onCreate casts the result to ActivityComponentManager to attach the tracer.
        if (this.componentManager == null) {
            this.componentManager = new ActivityComponentManager(this);
        }
        return this.componentManager;
    }
}
