/* A function of two arguments; a compiled suspend block takes its input and its completion. */
package unnamed;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
