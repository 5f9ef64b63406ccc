/*
 * A marker interface that adds no members to SelectorBase.
 */
package unnamed;

public interface ExtendedSelector extends SelectorBase {}
