/*
 * A setup-wizard result that carries its activity result code.
 */
package unnamed;

public interface ResultCodeProvider {
    int resultCode();
}
