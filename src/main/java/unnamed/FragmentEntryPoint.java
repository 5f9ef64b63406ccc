/*
 * The consent fragment's component: the fragment, its activity's component and the component that
 * holds the scope its work runs in.
 */
package unnamed;

public final class FragmentEntryPoint {
    public final HostFragment fragment;
    public final ActivityComponent parentComponent;
    public final ModelComponent modelComponent = new ModelComponent();

    public FragmentEntryPoint(HostFragment fragment, ActivityComponent parentComponent) {
        this.fragment = fragment;
        this.parentComponent = parentComponent;
    }

    /** Holds the one TaskScope of the fragment's work. */
    public static final class ModelComponent {
        private final TaskScope scope = new TaskScope();
        public final ValueProvider scopeProvider = () -> scope;
    }
}
