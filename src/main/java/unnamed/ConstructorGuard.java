/*
 * Called from the constructors of injected fragments; this app places no limit on how they are
 * made, so the call passes.
 */
package unnamed;

public final class ConstructorGuard {
    private ConstructorGuard() {}

    public static void check() {}
}
