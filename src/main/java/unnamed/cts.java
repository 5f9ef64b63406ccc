/*
 * The other name the graph uses for wrapping a provider in a caching one (see ctj).
 */
package unnamed;

public final class cts {
    public static ctp a(ctp provider) {
        return ctj.c(provider);
    }
}
