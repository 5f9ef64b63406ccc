/*
 * The dynamic-colour mode the setup step applies.
 */
package unnamed;

public final class DynamicColorConfig {
    public static final int MODE = 0;

    private DynamicColorConfig() {}
}
