/*
 * The service context createMapBuilder hands on (ScopedProvider kind 1). No file tells its
 * purpose, so it is a plain holder of its inputs.
 */
package unnamed;

public final class ServiceContext {
    public final ValueProvider context;
    public final ValueProvider dataSource;

    public ServiceContext(ValueProvider context, ValueProvider dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }
}
