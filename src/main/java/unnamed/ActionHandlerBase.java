/*
 * The base of the setup wizard's result handlers.
 */
package unnamed;

public abstract class ActionHandlerBase {}
