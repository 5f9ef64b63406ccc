/*
 * A suspend block in compiled form: create makes a fresh frame of the block for an input and a
 * completion, whose first step its invoke then runs. arity counts its parameters with the completion.
 */
package unnamed;

public abstract class SuspendBlock extends ContinuationFrame {
    public final int arity;

    protected SuspendBlock(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Resumable create(Object input, Resumable completion);
}
