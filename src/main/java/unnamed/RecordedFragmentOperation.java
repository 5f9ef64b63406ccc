/*
 * A fragment operation recorded in a platform FragmentTransaction and committed at once.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Begins one FragmentTransaction at construction. Each addFragment queues an add or replace into
 * it, and commitOperation commits everything queued at once.
 */
public final class RecordedFragmentOperation extends FragmentOperation {
    private final FragmentTransaction transaction;

    public RecordedFragmentOperation(HostFragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    @Override
    public void addFragment(int containerId, Fragment fragment, String tag, int op) {
        // Op 1 adds and op 2 replaces; e.g. op 3 throws before touching the transaction, leaving
        // earlier queued operations intact.
        switch (op) {
            case 1:
                transaction.add(containerId, fragment, tag);
                break;
            case 2:
                transaction.replace(containerId, fragment, tag);
                break;
            default:
                throw new IllegalArgumentException("Unknown fragment op " + op);
        }
    }

    @Override
    public void commitOperation() {
        transaction.commit();
    }
}
