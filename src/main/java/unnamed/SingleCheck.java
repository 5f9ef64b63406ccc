/*
 * The other name the graph uses for wrapping a provider in a caching one (see DoubleCheck).
 */
package unnamed;

public final class SingleCheck {
    public static ValueProvider provider(ValueProvider provider) {
        return DoubleCheck.provider(provider);
    }
}
