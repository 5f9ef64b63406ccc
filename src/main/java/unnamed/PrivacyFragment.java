/*
 * Shows a privacy screen: a description with three policy links and a footer with a primary and a
 * secondary button. Each lifecycle entry point runs inside a tracing section that ends on success
 * and on failure; an error from ending the section is attached as suppressed. The first
 * attachContext builds a FragmentPeer from the injected component. createView depends on that peer
 * and refuses to run before it exists or after destroy. The primary button's click handler is
 * wrapped with the layout's scroll requirement.
 */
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
    /**
     * Created on the first attachContext and kept from then on; createView throws while it is
     * null.
     */
    private FragmentPeer peer;
    /**
     * Built lazily by hostContext and then reused, so callers keep getting the same wrapped
     * context.
     */
    private Context peerContext;
    /**
     * Set once performDestroy returns; after that, attachContext and createView throw.
     */
    private boolean destroyed;
    private final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this);

    @Deprecated
    public PrivacyFragment() {
        ConstructorGuard.check();
    }

    @Override
    protected final FragmentComponentHolder createComponentManager() {
        // Supplies the holder that InjectingFragment.component creates lazily and at most once.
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
        // Each traced method follows the same pattern: begin a section and end it after success;
        // on failure, end it as well, keep any error from ending it as suppressed, and rethrow the
        // original.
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
            // Attaching an instance that was already destroyed is rejected before the superclass
            // attaches.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.attachContext(context);
            // The peer is built only on the first attach; later attaches keep the existing peer
            // and add no second observer.
            if (this.peer == null) {
                Object generated;
                try {
                    // A ClassCastException while getting the component becomes an
                    // IllegalStateException that reports a missing entry point.
                    generated = this.component();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }

                HostFragment fragment = ((FragmentEntryPoint) generated).fragment;
                // The entry point's fragment must be a PrivacyFragment, because the peer is built
                // with that type.
                if (!(fragment instanceof PrivacyFragment)) {
                    throw new IllegalStateException("Attempt to inject a Fragment wrapper of type " + FragmentPeer.class.toString() + ", but the wrapper available is of type: " + fragment.getClass() + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
                }

                fragment.getClass();

                // The coordinator and the task scope come from the same component and are handed
                // to the peer.
                SetupCoordinator coordinator = ((FragmentEntryPoint) generated).parentComponent.setupCoordinator();
                TaskScope scope = (TaskScope) ((FragmentEntryPoint) generated).modelComponent.scopeProvider.get();

                peer = new FragmentPeer((PrivacyFragment) fragment, coordinator, scope);
                // Added once, together with the peer, and connects the tracer and
                // lifecycleRegistry to the base lifecycle.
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
        // Opens a scope from the current span, or starts a new one when no span is attached; the
        // finally block clears the span and resets depth even if opening fails.
        FragmentTracer tracer = this.tracer;
        TraceScope scope;
        try {
            TraceSpan span = tracer.span;
            if (span != null) {
                scope = span.open();
            } else {
                scope = TraceSpans.begin();
            }
        } finally {
            tracer.span = null;
            tracer.depth = 0;
        }

        try {
            // destroyed is set only after performDestroy returns normally; the scope is closed on
            // both paths, and an error from closing it is kept as suppressed.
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
            // The base inflater is cloned twice, first over a HostContextWrapper and then over a
            // PeerContext built on that clone, so views it inflates get the outer PeerContext.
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
        // With no host context this returns null and leaves any cached PeerContext untouched.
        if (super.hostContext() == null) {
            return null;
        }

        if (peerContext == null) {
            peerContext = new PeerContext(this, super.hostContext());
        }
        return peerContext;
    }

    @Override
    public final View createView(final LayoutInflater layoutInflater,
                                 final ViewGroup container,
                                 final Bundle savedInstanceState) {
        this.tracer.begin();
        View inflated;
        try {
            // prepareView runs before the peer checks, so it still runs when those checks then
            // throw.
            prepareView(layoutInflater, container, savedInstanceState);

            FragmentPeer peer = this.peer;
            // Throws before inflating if attachContext has not built the peer yet or if the
            // fragment was destroyed.
            if (peer == null) {
                throw new IllegalStateException("peer() called before initialized.");
            }
            if (destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            // These getClass calls are null checks: they throw NullPointerException for a null
            // value and do nothing else.
            layoutInflater.getClass();

            // attachToRoot is false, so the view comes back unattached and the container only
            // supplies layout parameters.
            inflated = layoutInflater.inflate(R.layout.privacy_fragment, container, false);
            inflated.getClass();

            // The three link labels are loaded first because each is used twice: formatted into
            // the description and passed to addLink.
            String termsLinkText = ((HostFragment) peer.fragment).resources().getString(R.string.suw_privacy_link_terms);
            termsLinkText.getClass();

            String aiPolicyLinkText = ((HostFragment) peer.fragment).resources().getString(R.string.suw_privacy_link_generative_ai);
            aiPolicyLinkText.getClass();

            String privacyLinkText = ((HostFragment) peer.fragment).resources().getString(R.string.suw_privacy_link_privacy);
            privacyLinkText.getClass();

            SpannableString description = new SpannableString(((HostFragment) peer.fragment).resources()
                    .getString(R.string.suw_privacy_description, termsLinkText, aiPolicyLinkText, privacyLinkText));

            // Each label is paired with its policy address in an addLink call on the same
            // spannable text.
            FragmentPeer.addLink(description, "https://policies.google.com/terms", termsLinkText);
            FragmentPeer.addLink(description, "https://policies.google.com/terms/generative-ai/use-policy", aiPolicyLinkText);
            FragmentPeer.addLink(description, "https://policies.google.com/privacy", privacyLinkText);

            TextView textView = inflated.findViewById(R.id.setup_privacy_description_view);
            textView.getClass();
            textView.setText(description);
            // LinkMovementMethod lets the text view pass taps on clickable spans to those spans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            View layoutView = inflated.findViewById(R.id.setup_layout);
            layoutView.getClass();

            // setup_layout must be a GlifLayout, or the cast throws.
            GlifLayout glifLayout = (GlifLayout) layoutView;
            FooterBar footerBar = glifLayout.getMixin(FooterBar.class);
            // Without a FooterBar mixin, all button and scroll wiring is skipped and the view
            // keeps only its description.
            if (footerBar != null) {
                FooterButtonBuilder primaryButtonBuilder = new FooterButtonBuilder(glifLayout.getContext());

                primaryButtonBuilder.buttonType = 6;
                primaryButtonBuilder.setText(R.string.suw_privacy_agree);

                footerBar.setPrimaryButton(primaryButtonBuilder.build());

                // The primary button's description is read through the inflater's context rather
                // than the layout's.
                footerBar.primaryButton.setDescription(layoutInflater.getContext().getString(R.string.suw_privacy_agree_description));

                FooterButtonBuilder secondaryButtonBuilder = new FooterButtonBuilder(glifLayout.getContext());

                secondaryButtonBuilder.buttonType = 2;
                secondaryButtonBuilder.setText(R.string.suw_privacy_decline);

                // Both click listeners wrap the same peer, with 3 here and 4 for the primary
                // button passed to PeerClickListener as they stand.
                secondaryButtonBuilder.clickListener = new PeerClickListener(peer, 3);
                footerBar.setSecondaryButton(secondaryButtonBuilder.build());

                // The secondary button is built and wired but left INVISIBLE, so it keeps its
                // space in the layout while hidden.
                footerBar.secondaryButton.setVisibility(View.INVISIBLE);

                ScrollRequirement scrollRequirement = glifLayout.getMixin(ScrollRequirement.class);
                // The primary listener is wrapped together with the scroll requirement, and the
                // footer scroll listener gets the footer bar and the inflater.
                footerBar.primaryButton.clickHandler = new ScrollGatedClickListener(scrollRequirement, new PeerClickListener(peer, 4));
                scrollRequirement.scrollListener = new FooterScrollListener(footerBar, layoutInflater);

                ScrollDelegate delegate = scrollRequirement.delegate;
                BottomScrollView scrollView = delegate.scrollView;
                // The delegate becomes the scroll view's bottom listener only when a scroll view
                // exists; otherwise a warning is logged and nothing is attached.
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
