package app.alert2

import android.os.Looper

/** Network lookups run off the main thread. */
object RequestGuard {
    fun check() {
        check(Looper.myLooper() != Looper.getMainLooper()) { "network request on the main thread" }
    }
}
