/*
 * Logging and colour lookups for the setup wizard's themes.
 */
package unnamed;

import android.content.Context;

public final class ThemeResolver {
    public static final LogWrapper logger = new LogWrapper("ThemeResolver");

    private ThemeResolver() {}

    public static int resolveColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
