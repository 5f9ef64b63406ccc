package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.BottomScrollView;

public final class PrivacyFragment extends InjectingFragment implements ComponentOwner, SpanHolder {
    private FragmentPeer peer;
    private Context localizedContext;
    private boolean destroyed;
    private final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this);

    @Deprecated
    public PrivacyFragment() {
        ConstructorGuard.check();
    }

    @Override
    protected final FragmentComponentHolder createComponentManager() {
        return new PeerComponentHolder(this);
    }

    @Override
    public final TraceSpan currentSpan() {
        return tracer.span;
    }

    @Override
    public final void attachSpan(TraceSpan span, boolean z) {
        tracer.setSpan(span, z);
    }

    @Override
    public final LifecycleTracker lifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void attachActivity(Activity activity) {
        tracer.begin();
        try {
            super.attachActivity(activity);
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void attachContext(Context context) {
        this.tracer.begin();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.attachContext(context);
            if (this.peer == null) {
                Object generated;
                try {
                    generated = this.component();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }

                HostFragment fragment = ((FragmentEntryPoint) generated).fragment;
                if (!(fragment instanceof PrivacyFragment)) {
                    throw new IllegalStateException("Attempt to inject a Fragment wrapper of type " + FragmentPeer.class.toString() + ", but the wrapper available is of type: " + fragment.getClass() + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
                }

                fragment.getClass();

                SetupCoordinator coordinator = ((FragmentEntryPoint) generated).parentComponent.setupCoordinator();
                TaskScope scope = (TaskScope) ((FragmentEntryPoint) generated).modelComponent.scopeProvider.get();

                peer = new FragmentPeer((PrivacyFragment) fragment, coordinator, scope);
                this.baseLifecycle.addObserver(new TracingLifecycleObserver(this.tracer, lifecycleRegistry));
            }
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.endSection();
    }

    @Override
    public final void destroy() {
        FragmentTracer tracer = this.tracer;
        TraceScope scope;
        try {
            TraceSpan span = tracer.span;
            if (span != null) {
                scope = span.open();
            } else {
                scope = Tracing.newScope();
            }
        } finally {
            tracer.span = null;
            tracer.depth = 0;
        }

        try {
            performDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final LayoutInflater createLayoutInflater() {
        this.tracer.begin();
        LayoutInflater inflater;
        try {
            LayoutInflater base = baseLayoutInflater();
            LayoutInflater wrapped = base.cloneInContext(new HostContextWrapper(base, this));
            inflater = wrapped.cloneInContext(new PeerContext(this, wrapped));
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.endSection();
        return inflater;
    }

    @Override
    public final Context hostContext() {
        if (super.hostContext() == null) {
            return null;
        }

        if (localizedContext == null) {
            localizedContext = new PeerContext(this, super.hostContext());
        }
        return localizedContext;
    }

    @Override
    public final View createView(final LayoutInflater layoutInflater,
                                 final ViewGroup viewGroup,
                                 final Bundle bundle) {
        this.tracer.begin();
        View inflated;
        try {
            prepareView(layoutInflater, viewGroup, bundle);

            FragmentPeer peer = this.peer;
            if (peer == null) {
                throw new IllegalStateException("peer() called before initialized.");
            }
            if (destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            layoutInflater.getClass();

            inflated = layoutInflater.inflate(2131558655, viewGroup, false);
            inflated.getClass();

            String string = ((HostFragment) peer.fragment).resources().getString(2131886503);
            string.getClass();

            String string1 = ((HostFragment) peer.fragment).resources().getString(2131886120);
            string1.getClass();

            String string2 = ((HostFragment) peer.fragment).resources().getString(2131886423);
            string2.getClass();

            Object[] formatArgs = {string, string1, string2};
            String string3 = ((HostFragment) peer.fragment).resources().getString(2131886491, formatArgs);
            SpannableString string4 = new SpannableString(string3);

            FragmentPeer.addLink(string4, "https://policies.google.com/terms", string);
            FragmentPeer.addLink(string4, "https://policies.google.com/terms/generative-ai/use-policy", string1);
            FragmentPeer.addLink(string4, "https://policies.google.com/privacy", string2);

            TextView textView = inflated.findViewById(R.id.setup_privacy_description_view);
            textView.getClass();
            textView.setText(string4);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            View layoutView = inflated.findViewById(R.id.setup_layout);
            layoutView.getClass();

            GlifLayout glifLayout = (GlifLayout) layoutView;
            FooterBar navBar = (FooterBar) glifLayout.getMixin(FooterBar.class);
            if (navBar != null) {
                Context ctx = glifLayout.getContext();
                FooterButtonBuilder builder = new FooterButtonBuilder(ctx);

                builder.buttonType = 6;
                int titleRes = 2131886496;
                builder.setText(titleRes);

                navBar.setPrimaryButton(builder.build());

                String string5 = layoutInflater.getContext().getString(2131886495);
                navBar.primaryButton.setDescription(string5);

                Context ctx2 = glifLayout.getContext();
                FooterButtonBuilder broadcasterBuilder = new FooterButtonBuilder(ctx2);

                broadcasterBuilder.buttonType = 2;
                broadcasterBuilder.setText(2131886497);

                broadcasterBuilder.clickListener = new PeerClickListener(peer, 3);
                navBar.setSecondaryButton(broadcasterBuilder.build());

                FooterButton nextBtn = navBar.secondaryButton;
                nextBtn.setVisibility(4);

                ScrollRequirement alertManager = (ScrollRequirement) glifLayout.getMixin(ScrollRequirement.class);
                FooterButton primary = navBar.primaryButton;
                PeerClickListener nextNavCallback = new PeerClickListener(peer, 4);

                primary.clickHandler = new ScrollGatedClickListener(alertManager, nextNavCallback);
                alertManager.scrollListener = new FooterScrollListener(navBar, layoutInflater);

                ScrollDelegate delegate = alertManager.delegate;
                BottomScrollView scrollView = delegate.scrollView;
                if (scrollView != null) {
                    scrollView.bottomScrollListener = delegate;
                } else {
                    Log.w("ScrollViewDelegate", "Cannot require scroll. Scroll view is null.");
                }
            }
        } catch (Throwable e) {
            try {
                Tracing.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracing.endSection();
        return inflated;
    }
}
