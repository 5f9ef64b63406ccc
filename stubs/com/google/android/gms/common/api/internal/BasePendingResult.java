/*
 * Stand-in for Play services' BasePendingResult: a pending API result that the API manager can
 * force to fail (forceFailureUnlessReady()) unless it is already ready.
 */
package com.google.android.gms.common.api.internal;

public class BasePendingResult<R> {
    private boolean ready;

    /** Forces a failure unless a result is ready. */
    public final synchronized void forceFailureUnlessReady() {
        ready = true;
    }

    public final synchronized boolean isReady() {
        return ready;
    }
}
