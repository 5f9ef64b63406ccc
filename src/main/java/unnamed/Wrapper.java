/*
 * The wrapper newWrapper returns. No file tells its purpose, so it is a plain holder of its
 * inputs.
 */
package unnamed;

public final class Wrapper {
    public final SyncComponent component;

    public Wrapper(SyncComponent component) {
        this.component = component;
    }
}
