/*
 * Observes a fragment's base lifecycle and passes its events on to another lifecycle, under the
 * fragment's tracer.
 */
package unnamed;

public final class TracingLifecycleObserver implements LifecycleListener {
    public final FragmentTracer tracer;
    private final LifecycleTracker target;

    public TracingLifecycleObserver(FragmentTracer tracer, LifecycleTracker target) {
        this.tracer = tracer;
        this.target = target;
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onPause() {
        target.onPause();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
