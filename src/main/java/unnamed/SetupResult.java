/*
 * The results the consent step reports to the setup wizard.
 */
package unnamed;

import android.app.Activity;

public enum SetupResult implements ResultCodeProvider {
    NEXT(Activity.RESULT_OK);

    private final int code;

    SetupResult(int code) {
        this.code = code;
    }

    @Override
    public int resultCode() {
        return code;
    }
}
