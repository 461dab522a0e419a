// Stand-in for Jetpack Compose UI (not served here): the Android composition locals.
@file:JvmName("AndroidCompositionLocalsKt")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@JvmField
val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

@JvmField
val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    staticCompositionLocalOf { error("CompositionLocal LocalConfiguration not present") }

@JvmField
val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { error("CompositionLocal LocalView not present") }

/**
 * The locals under the library's file-class name, which decompiled Java and Kotlin code read as
 * fields (b is LocalContext's shortened name).
 */
object AndroidCompositionLocals_androidKt {
    @JvmField val LocalContext: ProvidableCompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
    @JvmField val LocalConfiguration: ProvidableCompositionLocal<Configuration> = androidx.compose.ui.platform.LocalConfiguration
    @JvmField val LocalView: ProvidableCompositionLocal<View> = androidx.compose.ui.platform.LocalView
    @JvmField val b: ProvidableCompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
}
