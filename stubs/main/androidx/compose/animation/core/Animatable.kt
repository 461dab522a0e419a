// Stand-in for Jetpack Compose animation (not served here): animations that reach their target at once.
@file:JvmName("AnimatableKt")
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

interface AnimationVector
class AnimationVector1D(var value: Float) : AnimationVector

/** Converts values to animation vectors (kept for the library's shape; nothing is interpolated). */
class TwoWayConverter<T, V : AnimationVector>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

@JvmField val FloatToVector: TwoWayConverter<Float, AnimationVector1D> =
    TwoWayConverter({ AnimationVector1D(it) }, { it.value })

interface AnimationSpec<T>

class AnimationResult<T, V : AnimationVector>(val endState: T, val endReason: Int)

/**
 * A value that animates toward targets. The stand-in has no frame clock: animateTo sets the target
 * at once (recomposing what reads [value]) and returns when done, as a finished animation would.
 */
open class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: TwoWayConverter<T, V>?, val visibilityThreshold: T? = null) :
    m.d_2 {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false

    /** The value, under the shortened name decompiled code calls. */
    override fun c(): Any? = value

    /** snapTo, under the shortened name decompiled code calls. */
    @Suppress("UNCHECKED_CAST")
    override fun d(value: Any?) {
        targetValue = value as T
        state.value = value
    }

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T>? = null,
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ): AnimationResult<T, V> {
        snapTo(targetValue)
        block?.invoke(this)
        return AnimationResult(targetValue, 1)
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun stop() {}
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, FloatToVector, visibilityThreshold)

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A cubic Bézier curve from (0,0) to (1,1) through (a,b) and (c,d): y for x by bisection. */
open class CubicBezierEasing(val a: Float, val b: Float, val c: Float, val d: Float) : Easing {
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction
        fun bez(p1: Float, p2: Float, t: Float) = 3 * (1 - t) * (1 - t) * t * p1 + 3 * (1 - t) * t * t * p2 + t * t * t
        var lo = 0f
        var hi = 1f
        repeat(30) {
            val mid = (lo + hi) / 2
            if (bez(a, c, mid) < fraction) lo = mid else hi = mid
        }
        return bez(b, d, (lo + hi) / 2)
    }
}

@JvmField val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
@JvmField val LinearOutSlowInEasing: Easing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)
@JvmField val FastOutLinearInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
@JvmField val LinearEasing: Easing = Easing { it }

/** A timed animation (the stand-in keeps the timing; targets apply at once). */
open class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
