/*
 * Injection helpers: state checks, entry points built from the application's root graph, and the
 * view-model factory of an injected activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public final class InjectionSupport {
    private InjectionSupport() {}

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Builds the entry point of the given class from the application's root graph, which the
     * application holds as a ComponentOwner, and the context: an entry point class has a public
     * constructor (Object root, Context context). An application that holds no root graph throws
     * ClassCastException.
     */
    public static <T> T entryPoint(Context context, Class<T> type) {
        Object root = ((ComponentOwner) context.getApplicationContext()).component();
        try {
            return type.getConstructor(Object.class, Context.class).newInstance(root, context);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No entry point " + type.getName(), e);
        }
    }

    public static ViewModelFactory wrapViewModelFactory(Activity activity, ViewModelFactory delegate) {
        return new ViewModelFactory(activity, delegate);
    }
}
