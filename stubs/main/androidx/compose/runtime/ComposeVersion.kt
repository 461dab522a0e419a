// Stand-in for Jetpack Compose's runtime: read by the Compose compiler plugin's version check.
package androidx.compose.runtime

internal object ComposeVersion {
    const val version: Int = 3300
}
