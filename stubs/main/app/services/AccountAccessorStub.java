// Stand-in for Play services' IAccountAccessor.Stub: its transaction marker.
package app.services;

public final class AccountAccessorStub {
    private AccountAccessorStub() {}

    public static final int marker = android.os.IBinder.FIRST_CALL_TRANSACTION;
}
