// Stand-in for outlined library helpers under a shortened name: Compose's rememberCoroutineScope body, and an encoder's "no encoder" error.
package m;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class j_2 {
    private j_2() {}

    /**
     * The body of rememberCoroutineScope's remember block: a scope on the composition's effect
     * context, held by a canceller that is remembered in the slot just read (it cancels the scope
     * when it leaves the composition).
     */
    public static G.x_2 d(CoroutineContext context, androidx.compose.runtime.Composer composer) {
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(context, composer);
        G.x_2 holder = new G.x_2(new i4.e_2(scope.getCoroutineContext()));
        composer.updateRememberedValue(holder);
        return holder;
    }

    /** The error an encoder raises for a value of a type it has no encoder for. */
    public static RuntimeException e(Object value) {
        return new RuntimeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
