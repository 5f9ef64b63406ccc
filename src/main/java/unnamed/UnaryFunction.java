/* A function of one argument. */
package unnamed;

public interface UnaryFunction {
    Object apply(Object input);
}
