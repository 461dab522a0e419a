// Stand-in for Play services' IAccountAccessor proxy over a remote binder.
package app.services;

import android.os.IBinder;

/**
 * Keeps the binder only and, unlike the real Play services proxy, sends no transactions.
 */
public class AccountAccessorProxy implements AccountAccessor {
    private final IBinder remote;
    public final String descriptor;
    public final int version;

    public AccountAccessorProxy(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
