package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/** Adapts a Kotlin function to a task's success listener; view is the layout a callback shows in. */
public final class ResultCallbackAdapter implements OnSuccessListener<Object> {
    private final Function1<Object, ?> function;
    public Object view;

    public ResultCallbackAdapter(Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
