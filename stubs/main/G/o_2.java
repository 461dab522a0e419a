// Stand-in for Jetpack Compose's runtime: the Composer under a shortened name (alias in the chain ComposerImpl ends).
package G;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;

import kotlin.jvm.functions.Function0;

/** Shortened member names: each hands on to the real member. */
public abstract class o_2 extends runtime.Composer {
    /** Mirrors getInserting(). */
    public boolean M;
    /** Mirrors getCompoundKeyHash(). */
    public int N;

    public boolean B() { return getInserting(); }
    public void t() { endReplaceGroup(); }
    public void s() { endNode(); }
    public void X() { startReusableNode(); }
    public void g0() { useNode(); }
    public <T> void l(Function0<? extends T> factory) { createNode(factory); }
    public PersistentCompositionLocalMap m() { return getCurrentCompositionLocalMap(); }
    public PersistentCompositionLocalMap y() { return getCurrentCompositionLocalMap(); }
    public <T> T k(CompositionLocal<T> key) { return consume(key); }
    public androidx.compose.runtime.ComposerImpl W(int key) { return startRestartGroup(key); }
    public androidx.compose.runtime.RecomposeScopeImpl u() { return endRestartGroup(); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
}
