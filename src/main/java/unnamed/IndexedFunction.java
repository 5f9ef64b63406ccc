package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-argument function chosen by its index; no file tells what index 11 does, so it only holds it. */
public final class IndexedFunction implements Function1<Object, Unit> {
    final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
