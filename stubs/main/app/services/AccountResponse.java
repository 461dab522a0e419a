// Stand-in for Play services' ResolveAccountResponse: a status and the account accessor's binder.
package app.services;

import android.os.IBinder;

import app.services.status.ConnectionStatus;

public class AccountResponse {
    public final ConnectionStatus status;
    public final IBinder accessorBinder;

    public AccountResponse(ConnectionStatus status, IBinder accessorBinder) {
        this.status = status;
        this.accessorBinder = accessorBinder;
    }
}
