// Stand-in for Jetpack Compose's runtime: the Composer under this name (top of the alias chain that ComposerImpl ends).
package runtime;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The code casts one composer object to several names; they form one chain of abstract classes,
 * ended by androidx.compose.runtime.ComposerImpl. This class holds the public fields the code reads
 * and the extra spellings of the real members.
 */
public abstract class CompositionRecorder implements androidx.compose.runtime.Composer {
    /** Mirrors getInserting(). */
    public boolean inserting;
    /** Mirrors getCompoundKeyHash(). */
    public int compoundKeyHash;

    @Override public abstract androidx.compose.runtime.ComposerImpl startRestartGroup(int key);
    @Override public abstract RecomposeScopeImpl endRestartGroup();
    @Override public abstract PersistentCompositionLocalMap getCurrentCompositionLocalMap();

    /** Ends the current group: a node's group (endNode) when isNode, else a plain group. */
    public void end(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    public void endGroup(boolean isNode) { end(isNode); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    public void setSkipping(boolean isNode) { end(isNode); }
    public void startGroup(int key) { startReplaceGroup(key); }

    /** A group keyed by an object (kind and data are not used here). */
    public void startKeyedGroup(int key, Object objectKey, int kind, Object data) {
        startMovableGroup(key, objectKey);
    }

    public boolean isSkipping() { return getSkipping(); }
    public boolean skipping() { return getSkipping(); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedFunction(Object value) { return changedInstance(value); }
    public void update(Object value) { updateRememberedValue(value); }

    public <V, T> void updateNode(V value, Function2<? super T, ? super V, Unit> block) { apply(value, block); }

    public PersistentCompositionLocalMap currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public PersistentCompositionLocalMap currentCompositionLocalScope() { return getCurrentCompositionLocalMap(); }
    public PersistentCompositionLocalMap currentLocals() { return getCurrentCompositionLocalMap(); }
    public PersistentCompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public PersistentCompositionLocalMap getCompositionLocals() { return getCurrentCompositionLocalMap(); }
    public PersistentCompositionLocalMap getCompositionContext() { return getCurrentCompositionLocalMap(); }
}
