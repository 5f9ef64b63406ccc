/*
 * How an ActivityRef is configured; the code only uses the default configuration.
 */
package unnamed;

public final class ActivityRefConfig {
    public static final ActivityRefConfig DEFAULT = new ActivityRefConfig();

    private ActivityRefConfig() {}
}
