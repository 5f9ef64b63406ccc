/*
 * Stand-in for the settings service client: write(record) stores the record's string value in
 * Settings.Secure under its key and returns the task, complete once the value is stored.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class SettingsClient {
    private final Context context;

    public SettingsClient(Context context) {
        this.context = context;
    }

    public Task write(SettingRecord record) {
        Task task = new Task();
        if (Settings.Secure.putString(context.getContentResolver(), record.key, record.stringValue)) {
            task.complete(null, null);
        } else {
            task.complete(null, new IllegalStateException("Setting not written: " + record.key));
        }
        return task;
    }
}
