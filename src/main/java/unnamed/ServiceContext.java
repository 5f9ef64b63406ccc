/*
 * The service context createMapBuilder hands on (ScopedProvider kind 1). No file tells its
 * purpose, so it is a plain holder of its inputs.
 */
package unnamed;

public final class ServiceContext {
    public final ctp context;
    public final ctp dataSource;

    public ServiceContext(ctp context, ctp dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }
}
