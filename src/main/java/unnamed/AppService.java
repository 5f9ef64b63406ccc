/*
 * The application's service, injected into it at start (ScopedProvider kind 3). No file tells its
 * purpose, so it is a plain holder of its inputs.
 */
package unnamed;

public final class AppService {
    public final ValueProvider option;
    public final ValueProvider lifecycleMap;

    public AppService(ValueProvider option, ValueProvider lifecycleMap) {
        this.option = option;
        this.lifecycleMap = lifecycleMap;
    }
}
