/*
 * Builds the root graph once, through its supplier, and keeps it.
 */
package unnamed;

public final class AppComponentManager {
    private final AppComponentSupplier supplier;
    private Object component;

    public AppComponentManager(AppComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object component() {
        if (component == null) {
            component = supplier.get();
        }
        return component;
    }
}
