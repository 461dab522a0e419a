// Stand-in for androidx.compose.animation.core.Animatable (Jetpack Compose, not served here): a name the code gives it.
package animation;

public class Animatable<T, V extends androidx.compose.animation.core.AnimationVector> extends androidx.compose.animation.core.Animatable<T, V> {
    public Animatable(T initialValue, androidx.compose.animation.core.TwoWayConverter<T, V> typeConverter, T visibilityThreshold) {
        super(initialValue, typeConverter, visibilityThreshold);
    }

    /** snapTo(value), suspending form with the continuation first. */
    @SuppressWarnings("unchecked")
    public Object snapTo(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation, Object value) {
        return snapTo((T) value, continuation);
    }

    /** animateTo(value, spec), suspending form (the target applies at once). */
    @SuppressWarnings("unchecked")
    public static Object animateTo(androidx.compose.animation.core.Animatable animatable, Object value, Object spec, kotlin.coroutines.Continuation continuation) {
        return animatable.animateTo(value, (androidx.compose.animation.core.AnimationSpec) spec, null, null, continuation);
    }
}
