/*
 * A fragment with a tracer and a base lifecycle that passes the platform's start, pause, stop and
 * destroy on to its observers.
 */
package unnamed;

public class TracedFragment extends HostFragment {
    protected final FragmentTracer tracer = new FragmentTracer();
    protected final LifecycleTracker baseLifecycle = new LifecycleTracker(this);

    public LifecycleTracker lifecycle() {
        return baseLifecycle;
    }

    @Override
    public void onStart() {
        super.onStart();
        baseLifecycle.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        baseLifecycle.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        baseLifecycle.onStop();
    }

    @Override
    public void performDestroy() {
        super.performDestroy();
        baseLifecycle.onDestroy();
    }
}
