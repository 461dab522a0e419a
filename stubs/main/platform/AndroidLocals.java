// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals (Jetpack Compose, not served here): a name the code gives it.
package platform;

public final class AndroidLocals {
    private AndroidLocals() {}

    /** ProvideAndroidCompositionLocals: gives content the view and its context as LocalView and LocalContext. */
    @SuppressWarnings("unchecked")
    public static void provide(ComposeView owner, PlatformLocals locals, Object content, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) content;
        if (owner instanceof android.view.View) {
            android.view.View view = (android.view.View) owner;
            androidx.compose.runtime.ProvidedValue[] values = {
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalView.provides(view),
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext.provides(view.getContext()),
            };
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, body, composer, 0);
        } else {
            body.invoke(composer, 0);
        }
    }
}
