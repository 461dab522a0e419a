// Stand-in for Jetpack Compose UI text (not served here): font weight, style and family.
package androidx.compose.ui.text.font

/** A font weight (100..900); it also carries every name the code gives one. */
class FontWeight(val weight: Int) : Comparable<FontWeight>,
    F0.l_2, font.FontWeight, font.FontWeightStyle, font.TextWeight, fonts.FontWeights, fonts.TextWeights,
    text.TextWeight, text.ColorTokens, style.ColorTokens, app.ui.theme.ColorTokens,
    app.font.ColorTokens, font.ColorTokens {
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is FontWeight && weight == other.weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"
    companion object {
        @JvmField val Thin = FontWeight(100)
        @JvmField val ExtraLight = FontWeight(200)
        @JvmField val Light = FontWeight(300)
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
        @JvmField val ExtraBold = FontWeight(800)
        @JvmField val Black = FontWeight(900)
    }
}

/**
 * FontStyle here has no equals, so FontStyle(1) equals only itself, unlike the library's
 * FontStyle, which compares by its value.
 */
class FontStyle(val value: Int) {
    companion object {
        @JvmField val Normal = FontStyle(0)
        @JvmField val Italic = FontStyle(1)
    }
}

open class FontFamily {
    companion object {
        @JvmField val Default = FontFamily()
        @JvmField val Monospace = FontFamily()
    }
}
