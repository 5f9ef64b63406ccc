/*
 * The component configuration onBoot reads (DispatchProvider kind 2). No file tells its purpose,
 * so it is a plain holder of its inputs.
 */
package unnamed;

public final class ComponentConfig {
    public final ValueProvider workers;
    public final ValueProvider option;
    public final ValueProvider root;

    public ComponentConfig(ValueProvider workers, ValueProvider option, ValueProvider root) {
        this.workers = workers;
        this.option = option;
        this.root = root;
    }
}
