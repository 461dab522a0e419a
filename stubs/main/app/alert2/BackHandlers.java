// Stand-in name for androidx.activity.compose.BackHandler (a @Composable, called with its composer).
package app.alert2;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private BackHandlers() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void onBack(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
