/*
 * An activity component's startup hook, run before the activity's own onCreate.
 */
package unnamed;

public interface StartupEntryPoint {
    StartupHook startupHook();

    interface StartupHook {
        void onStartup();
    }
}
