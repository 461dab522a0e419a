// Stand-in for androidx.work.ExistingPeriodicWorkPolicy (work-runtime, an AAR not served here).
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    /** Cancel the existing unique work and enqueue the new request. */
    REPLACE,
    /** Keep the existing unfinished unique work; drop the new request. */
    KEEP,
    /** Give the existing work the new request's spec, keeping its id and schedule. */
    UPDATE,
    /** Cancel the existing work and enqueue the new request as new work. */
    CANCEL_AND_REENQUEUE
}
