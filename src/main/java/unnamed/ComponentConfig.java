/*
 * The component configuration onBoot reads (DispatchProvider kind 2). No file tells its purpose,
 * so it is a plain holder of its inputs.
 */
package unnamed;

public final class ComponentConfig {
    public final ctp workers;
    public final ctp option;
    public final ctp root;

    public ComponentConfig(ctp workers, ctp option, ctp root) {
        this.workers = workers;
        this.option = option;
        this.root = root;
    }
}
