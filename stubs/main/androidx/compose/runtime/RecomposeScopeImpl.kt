// Stand-in for Jetpack Compose's runtime (not served here): restart flags.
package androidx.compose.runtime

/** The flags a restarted function gets: the plugin wraps `$changed | 1` in it when present. */
fun updateChangedFlags(flags: Int): Int = flags
