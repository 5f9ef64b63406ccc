/*
 * An activity's view-model factory: the owner it serves and the factory it wraps, if any. No file
 * creates a view model, so it only holds them.
 */
package unnamed;

public final class ViewModelFactory {
    public final Object owner;
    public final ViewModelFactory delegate;

    public ViewModelFactory(Object owner, ViewModelFactory delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }
}
