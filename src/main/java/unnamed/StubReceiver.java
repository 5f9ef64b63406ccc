/*
 * A broadcast receiver declared in the manifest that takes its delegate from the app's graph,
 * through the entry point of the class it is made with, and hands it each broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class StubReceiver extends BroadcastReceiver {
    private final Class<?> entryPointType;

    protected StubReceiver(Class<?> entryPointType) {
        this.entryPointType = entryPointType;
    }

    public abstract ReceiverDelegate getDelegate(Object component);

    @Override
    public final void onReceive(Context context, Intent intent) {
        getDelegate(InjectionSupport.entryPoint(context, entryPointType)).onReceive(context, intent);
    }
}
