// Stand-in for androidx.work.ExistingWorkPolicy (work-runtime, an AAR not served here).
package androidx.work;

public enum ExistingWorkPolicy {
    /** Cancel the existing unique work and enqueue the new requests. */
    REPLACE,
    /** Keep the existing unfinished unique work; drop the new requests. */
    KEEP,
    /** Run the new requests after the existing ones. */
    APPEND,
    /** As APPEND, but replace existing work that failed or was cancelled. */
    APPEND_OR_REPLACE
}
