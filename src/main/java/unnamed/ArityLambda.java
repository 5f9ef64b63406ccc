/* The base of a compiled lambda, which knows how many parameters it takes. */
package unnamed;

public abstract class ArityLambda {
    public final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }
}
