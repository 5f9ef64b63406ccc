/*
 * The application's service, injected into it at start (ScopedProvider kind 3). No file tells its
 * purpose, so it is a plain holder of its inputs.
 */
package unnamed;

public final class AppService {
    public final ctp option;
    public final ctp lifecycleMap;

    public AppService(ctp option, ctp lifecycleMap) {
        this.option = option;
        this.lifecycleMap = lifecycleMap;
    }
}
