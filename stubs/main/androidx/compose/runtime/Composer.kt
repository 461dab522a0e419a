// Stand-in for Jetpack Compose's runtime (not served here): see README, "Stand-ins".
package androidx.compose.runtime

interface Composer {
    val skipping: Boolean
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun skipToGroupEnd()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?

    companion object {
        /** Sentinel for "no remembered value yet". */
        val Empty: Any = object { override fun toString() = "Empty" }
    }
}

/** Target of the plugin's `remember {}` intrinsic (inlined into the caller). */
@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T =
    rememberedValue().let {
        if (invalid || it === Composer.Empty) {
            val value = block()
            updateRememberedValue(value)
            value
        } else it
    } as T

/** Intrinsic: the plugin replaces reads with the hidden `$composer` parameter. */
val currentComposer: Composer
    @Composable get() { throw NotImplementedError("Implemented as an intrinsic") }

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}
