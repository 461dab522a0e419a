// Stand-in for Jetpack Compose foundation layout (not served here): padding and window-inset padding (kept).
@file:JvmName("PaddingKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Padding around content, in dp. */
class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) :
    foundation.PaddingValues {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)
}

/**
 * Negative padding is kept here as given, unlike the library, which rejects it with an
 * IllegalArgumentException.
 */
@JvmName("padding") fun Modifier.padding(all: Dp): AliasedModifier = this then PaddingElement(all.value, all.value, all.value, all.value)
@JvmName("padding") fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): AliasedModifier =
    this then PaddingElement(horizontal.value, vertical.value, horizontal.value, vertical.value)
@JvmName("padding") fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): AliasedModifier =
    this then PaddingElement(start.value, top.value, end.value, bottom.value)
fun Modifier.padding(paddingValues: PaddingValues): AliasedModifier = padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)

/** Room for the system bars (none under the stand-in: the app draws below them). */
class InsetsPaddingElement(val insets: String) : Modifier.Element

fun Modifier.statusBarsPadding(): AliasedModifier = this then InsetsPaddingElement("statusBars")
fun Modifier.navigationBarsPadding(): AliasedModifier = this then InsetsPaddingElement("navigationBars")
fun Modifier.systemBarsPadding(): AliasedModifier = this then InsetsPaddingElement("systemBars")
fun Modifier.imePadding(): AliasedModifier = this then InsetsPaddingElement("ime")
