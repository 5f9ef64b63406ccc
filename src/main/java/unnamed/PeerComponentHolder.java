/*
 * Builds the consent fragment's component, under its activity's component, once.
 */
package unnamed;

/**
 * Lazily builds one FragmentEntryPoint, parented on the host activity's component, and returns
 * that same instance afterwards; synchronized keeps concurrent first calls from building two.
 */
public final class PeerComponentHolder implements FragmentComponentHolder {
    private final HostFragment fragment;
    private FragmentEntryPoint component;

    public PeerComponentHolder(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public synchronized Object component() {
        if (component == null) {
            // The fragment must already be attached to an activity that implements ComponentOwner,
            // or this cast or call throws.
            ActivityComponent parent = (ActivityComponent) ((ComponentOwner) fragment.getActivity()).component();
            component = new FragmentEntryPoint(fragment, parent);
        }
        return component;
    }
}
