/*
 * A logger bound to one tag, handing on to android.util.Log.
 */
package unnamed;

import android.util.Log;

public final class LogWrapper {
    private final String tag;

    public LogWrapper(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }
}
