/*
 * Makes a typed provider over the root graph's data source.
 */
package unnamed;

public interface Dependencies {
    TypedProvider newTypedProvider();
}
