// Stand-in for the remembered coroutine scope (androidx.compose.runtime.rememberCoroutineScope) and outlined helpers (Jetpack Compose, not served here): a name the code gives it.
package animation;

public final class RememberFactory {
    private RememberFactory() {}

    /** rememberCoroutineScope's slot: a holder of a scope on [context], remembered (cancelled when it leaves). */
    public static runtime.StateHolder create(kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer) {
        runtime.StateHolder holder = new runtime.StateHolder(new i4.e_2(context));
        composer.updateRememberedValue(holder);
        return holder;
    }
}
