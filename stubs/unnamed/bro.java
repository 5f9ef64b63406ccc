/*
 * Stand-in for Play services' ApiException (short name bro): the failure of an API call, with its
 * Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class bro extends Exception {
    public final Status status;

    public bro(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
