/*
 * The base type that ExtendedSelector marks; it declares no members.
 */
package unnamed;

public interface SelectorBase {}
