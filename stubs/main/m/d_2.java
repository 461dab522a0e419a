// Stand-in for androidx.compose.animation.core.Animatable (Jetpack Compose, not served here): a name the code gives it.
package m;

public interface d_2 {
    /** The current value. */
    Object c();

    /** snapTo(value): the value at once. */
    void d(Object value);

    /** The value's state (e.value = the current value). */
    default androidx.compose.runtime.State<Object> getE() {
        return this::c;
    }

    /** animateTo(target, spec) with its defaults: the stand-in's animations reach their target at once. */
    static kotlin.Unit b(d_2 animatable, Object target, Object spec) {
        animatable.d(target);
        return kotlin.Unit.INSTANCE;
    }
}
