// Stand-in for Jetpack Compose's runtime (not served here): a restartable function's scope.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composer recomposes whole contents, so it hands out no per-function scope (endRestartGroup
 * returns null); the one instance here stands for "this composition" and invalidate() schedules a pass.
 */
public class RecomposeScopeImpl extends runtime.RecomposeScope implements ScopeUpdateScope, RecomposeScope {
    private static final RecomposeScopeImpl WHOLE = new RecomposeScopeImpl();

    public static RecomposeScopeImpl whole() {
        return WHOLE;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {}

    @Override
    public void invalidate() {
        Recomposer.scheduleRecomposition();
    }
}
