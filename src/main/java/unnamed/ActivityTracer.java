/*
 * Opens a span, named after the callback, around each lifecycle and input callback of an
 * activity. No file describes what a trace records, so the spans are plain names and the tracer
 * keeps nothing between callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityTracer {
    public final Activity activity;
    public final Object owner;

    public ActivityTracer(Activity activity, Object owner) {
        this.activity = activity;
        this.owner = owner;
    }

    public static TraceSpan traceMethod(ActivityTracer tracer, String name) {
        return new TraceSpan(name);
    }

    /** Called before a span is opened by name; the tracer has nothing to set up. */
    public void ensureInitialized() {
    }

    /** Marks the end of onCreate's work, inside its span; nothing is recorded. */
    public void endCreate() {
    }

    public TraceSpan traceCreate() {
        return traceMethod(this, "onCreate");
    }

    public TraceSpan tracePostCreate() {
        return traceMethod(this, "onPostCreate");
    }

    public TraceSpan traceStart() {
        return traceMethod(this, "onStart");
    }

    public TraceSpan traceResume() {
        return traceMethod(this, "onResume");
    }

    public TraceSpan tracePostResume() {
        return traceMethod(this, "onPostResume");
    }

    public TraceSpan tracePause() {
        return traceMethod(this, "onPause");
    }

    public TraceSpan traceStop() {
        return traceMethod(this, "onStop");
    }

    public TraceSpan traceDestroy() {
        return traceMethod(this, "onDestroy");
    }

    public TraceSpan traceSaveInstanceState() {
        return traceMethod(this, "onSaveInstanceState");
    }

    public TraceSpan traceFinish() {
        return traceMethod(this, "finish");
    }

    public TraceSpan traceNewIntent(Intent intent) {
        return traceMethod(this, "onNewIntent");
    }

    public TraceSpan traceActivityResult() {
        return traceMethod(this, "onActivityResult");
    }

    public TraceSpan traceBackPressed() {
        return traceMethod(this, "onBackPressed");
    }

    public TraceSpan traceConfigurationChanged() {
        return traceMethod(this, "onConfigurationChanged");
    }

    public TraceSpan traceCreatePanelMenu() {
        return traceMethod(this, "onCreatePanelMenu");
    }

    public TraceSpan traceOptionsItemSelected() {
        return traceMethod(this, "onOptionsItemSelected");
    }

    public TraceSpan tracePictureInPictureModeChanged() {
        return traceMethod(this, "onPictureInPictureModeChanged");
    }

    public TraceSpan traceRequestPermissionsResult() {
        return traceMethod(this, "onRequestPermissionsResult");
    }

    public TraceSpan traceUserInteraction() {
        return traceMethod(this, "onUserInteraction");
    }
}
