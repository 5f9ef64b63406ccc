/*
 * Stand-in for androidx's Fragment: its container id, its tag, and getParentFragmentManager(),
 * the fragment manager it belongs to.
 */
package unnamed;

public class SupportFragment {
    public int containerId;
    public String tag;
    private final SupportFragmentManager manager;

    public SupportFragment(SupportFragmentManager manager) {
        this.manager = manager;
    }

    public SupportFragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }
}
