/* The result of compiled suspend code that returns nothing. */
package unnamed;

public enum VoidResult {
    INSTANCE
}
