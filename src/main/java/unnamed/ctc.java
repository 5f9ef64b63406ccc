/*
 * A provider of one instance given when it is built.
 */
package unnamed;

public class ctc implements ctp {
    private final Object instance;

    public ctc(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
