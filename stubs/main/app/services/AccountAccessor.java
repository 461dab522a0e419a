// Stand-in for Play services' IAccountAccessor (a binder interface).
package app.services;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
