/*
 * Holds an account handler, an executor, a scope provider, and a list of requirement listeners.
 * Listener changes pass ThreadChecks.verify and then lock the list itself, so adds and removes
 * from different threads don't interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AccountRequirementManager {
    public static final AppLogger logger = AppLogger.forClassName("com/google/apps/tiktok/account/api/controller/AccountRequirementManagerImpl");
    public final List listeners = new ArrayList();
    public final AccountHandler account;
    public final LazyProvider scope;
    public final ListeningExecutor executor;

    public AccountRequirementManager(AccountHandler account, OptionalValue scopeSupplier, ListeningExecutor executor) {
        this.account = account;
        // The optional supplier is resolved once, in the constructor.
        this.scope = (LazyProvider) scopeSupplier.get();
        this.executor = executor;
    }

    public final void addListener(RequirementListener listener) {
        // Runs before the lock, so a failed check leaves the list unchanged.
        ThreadChecks.verify();
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(RequirementListener listener) {
        ThreadChecks.verify();
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }
}
