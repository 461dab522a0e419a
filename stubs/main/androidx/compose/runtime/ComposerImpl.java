// Stand-in for Jetpack Compose's runtime (not served here): the one Composer implementation.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs a composition's content. It never skips: every pass runs the whole content again. Remembered
 * values live in a slot table keyed by the path of group keys (each key with its occurrence among
 * its siblings), so they survive recompositions; a value whose group is not visited in a pass is
 * forgotten (effects cancelled / disposed). Nodes go straight to the applier, which is cleared at
 * the start of each pass, so the node tree is rebuilt from scratch every time.
 */
public class ComposerImpl extends G.ComposerImpl implements Composer {
    /** One group of the slot table. */
    static final class Group {
        final String path;
        final ArrayList<Object> slots = new ArrayList<>();
        /** Values compared by changed*(): kept apart so an odd call can only give a spurious "changed". */
        final ArrayList<Object> keys = new ArrayList<>();
        final HashMap<String, Integer> childCounts = new HashMap<>();
        int cursor;
        int keyCursor;
        int lastRead = -1;
        int stamp = -1;
        Object node;
        int nodeIndex;

        Group(String path) {
            this.path = path;
        }
    }

    private final CompositionImpl composition;
    @SuppressWarnings("unchecked")
    private final Applier<Object> applier;
    private final HashMap<String, Group> table = new HashMap<>();
    private final ArrayList<Group> stack = new ArrayList<>();
    private Group group;
    private int pass;
    private final ArrayList<PersistentCompositionLocalMap> localsStack = new ArrayList<>();
    private PersistentCompositionLocalMap locals;
    /** Children emitted so far under each open node (the root first). */
    private final ArrayList<int[]> nodeChildren = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0<Unit>> sideEffects = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ComposerImpl(CompositionImpl composition, Applier<?> applier) {
        this.composition = composition;
        this.applier = (Applier<Object>) applier;
        setInsertingFields(true);
        setKeyHashFields(0);
    }

    /** The alias fields that mirror `inserting`. */
    private void setInsertingFields(boolean value) {
        inserting = value;
        M = value;
    }

    /** The alias fields that mirror `compoundKeyHash`. */
    private void setKeyHashFields(int hash) {
        compoundKeyHash = hash;
        N = hash;
    }

    // ---- passes

    /** One full pass: clear the node tree, run [content] (a composable lambda), apply effects. */
    @SuppressWarnings("unchecked")
    public void composeContent(Object content) {
        pass++;
        Recomposer.composing++;
        try {
            applier.onBeginChanges();
            applier.clear();
            stack.clear();
            nodeChildren.clear();
            nodeChildren.add(new int[1]);
            localsStack.clear();
            CompositionLocalMap inherited = composition.getParent().getCompositionLocalsOfParent();
            locals = inherited instanceof PersistentCompositionLocalMap
                    ? (PersistentCompositionLocalMap) inherited
                    : (PersistentCompositionLocalMap) CompositionLocalMap.Companion.getEmpty();
            group = enter("");
            ((Function2<Object, Object, Object>) content).invoke(this, 1);
            while (!stack.isEmpty()) endGroup();
            leave(group);
            sweep();
        } finally {
            Recomposer.composing--;
        }
        applier.onEndChanges();
        dispatchEffects();
    }

    /** Forgets everything and empties the node tree (the composition is disposed). */
    public void dispose() {
        for (Group g : table.values()) forgetSlots(g, 0);
        table.clear();
        applier.onBeginChanges();
        applier.clear();
        applier.onEndChanges();
        dispatchEffects();
    }

    private Group enter(String path) {
        Group g = table.get(path);
        if (g == null) {
            g = new Group(path);
            table.put(path, g);
        }
        if (g.stamp != pass) {
            g.stamp = pass;
            g.cursor = 0;
            g.keyCursor = 0;
            g.lastRead = -1;
            g.childCounts.clear();
            g.node = null;
        }
        return g;
    }

    /** Values past the cursor were not remembered again in this pass: they leave. */
    private void leave(Group g) {
        forgetSlots(g, g.cursor);
        while (g.keys.size() > g.keyCursor) g.keys.remove(g.keys.size() - 1);
    }

    private void forgetSlots(Group g, int from) {
        for (int i = g.slots.size() - 1; i >= from; i--) {
            Object v = g.slots.remove(i);
            if (v instanceof RememberObserver) forgetting.add((RememberObserver) v);
        }
    }

    /** Groups not visited in this pass left the composition. */
    private void sweep() {
        Iterator<Map.Entry<String, Group>> it = table.entrySet().iterator();
        while (it.hasNext()) {
            Group g = it.next().getValue();
            if (g.stamp != pass) {
                forgetSlots(g, 0);
                it.remove();
            }
        }
    }

    private void dispatchEffects() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> come = new ArrayList<>(remembering);
        ArrayList<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) gone.get(i).onForgotten();
        for (RememberObserver o : come) o.onRemembered();
        for (Function0<Unit> e : effects) e.invoke();
    }

    // ---- groups

    private void startGroup(int key, Object dataKey) {
        group.lastRead = -1;
        String id = dataKey == null ? Integer.toString(key) : key + ":" + dataKey.hashCode();
        Integer n = group.childCounts.get(id);
        int occurrence = n == null ? 0 : n;
        group.childCounts.put(id, occurrence + 1);
        stack.add(group);
        group = enter(group.path + "/" + id + "#" + occurrence);
        setKeyHashFields(getCompoundKeyHash());
    }

    private void endGroup() {
        if (stack.isEmpty()) return;
        leave(group);
        group = stack.remove(stack.size() - 1);
        group.lastRead = -1;
        setKeyHashFields(getCompoundKeyHash());
    }

    @Override public void startReplaceGroup(int key) { startGroup(key, null); }
    @Override public void endReplaceGroup() { endGroup(); }
    @Override public void startReplaceableGroup(int key) { startGroup(key, null); }
    @Override public void endReplaceableGroup() { endGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    @Override public void endMovableGroup() { endGroup(); }
    @Override public void startReusableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    @Override public void endReusableGroup() { endGroup(); }
    @Override public void startDefaults() { startGroup(-127, null); }
    @Override public void endDefaults() { endGroup(); }
    @Override public boolean getDefaultsInvalid() { return true; }

    @Override
    public ComposerImpl startRestartGroup(int key) {
        startGroup(key, null);
        return this;
    }

    /** No restart scope: a state change recomposes the whole content. */
    @Override
    public RecomposeScopeImpl endRestartGroup() {
        endGroup();
        return null;
    }

    /** Only reached when skipping, which this composer never does: keeps the group's values. */
    @Override
    public void skipToGroupEnd() {
        group.cursor = group.slots.size();
        group.keyCursor = group.keys.size();
        String prefix = group.path + "/";
        for (Group g : table.values()) if (g.path.startsWith(prefix)) g.stamp = pass;
    }

    @Override public int getCurrentMarker() { return stack.size(); }

    @Override
    public void endToMarker(int marker) {
        while (stack.size() > marker) endGroup();
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return left == null ? right : right == null ? left : new JoinedKey(left, right);
    }

    /** Two keys as one (equal when both halves are). */
    static final class JoinedKey {
        final Object left;
        final Object right;

        JoinedKey(Object left, Object right) {
            this.left = left;
            this.right = right;
        }

        @Override public boolean equals(Object o) {
            return o instanceof JoinedKey && Objects.equals(left, ((JoinedKey) o).left)
                    && Objects.equals(right, ((JoinedKey) o).right);
        }

        @Override public int hashCode() { return Objects.hashCode(left) * 31 + Objects.hashCode(right); }
    }

    // ---- state of the pass

    @Override public boolean getSkipping() { return false; }
    @Override public boolean getInserting() { return true; }
    @Override public int getCompoundKeyHash() { return group == null ? 0 : group.path.hashCode(); }
    @Override public Applier<?> getApplier() { return applier; }
    @Override public CoroutineContext getApplyCoroutineContext() { return composition.getParent().getEffectCoroutineContext(); }
    @Override public RecomposeScope getCurrentRecomposeScope() { return RecomposeScopeImpl.whole(); }

    // ---- remembered values

    @Override
    public Object rememberedValue() {
        int i = group.cursor++;
        group.lastRead = i;
        return i < group.slots.size() ? group.slots.get(i) : Composer.Companion.getEmpty();
    }

    @Override
    /** Writes over the value just read (the remember pattern), else takes the next slot (the inserting pattern). */
    public void updateRememberedValue(Object value) {
        int i = group.lastRead >= 0 ? group.lastRead : group.cursor++;
        group.lastRead = -1;
        while (group.slots.size() <= i) group.slots.add(Composer.Companion.getEmpty());
        Object old = group.slots.set(i, value);
        if (old == value) return;
        if (old instanceof RememberObserver) forgetting.add((RememberObserver) old);
        if (value instanceof RememberObserver) remembering.add((RememberObserver) value);
    }

    private boolean changedKey(Object value, boolean byIdentity) {
        group.lastRead = -1;
        int i = group.keyCursor++;
        if (i < group.keys.size()) {
            Object old = group.keys.get(i);
            if (byIdentity ? old == value : old != Composer.Companion.getEmpty() && Objects.equals(old, value)) {
                return false;
            }
            group.keys.set(i, value);
        } else {
            group.keys.add(value);
        }
        return true;
    }

    @Override public boolean changed(Object value) { return changedKey(value, false); }
    @Override public boolean changed(boolean value) { return changedKey(value, false); }
    @Override public boolean changed(char value) { return changedKey(value, false); }
    @Override public boolean changed(byte value) { return changedKey(value, false); }
    @Override public boolean changed(short value) { return changedKey(value, false); }
    @Override public boolean changed(int value) { return changedKey(value, false); }
    @Override public boolean changed(float value) { return changedKey(value, false); }
    @Override public boolean changed(long value) { return changedKey(value, false); }
    @Override public boolean changed(double value) { return changedKey(value, false); }
    @Override public boolean changedInstance(Object value) { return changedKey(value, true); }

    // ---- nodes

    @Override public void startNode() { startGroup(125, null); }
    @Override public void startReusableNode() { startGroup(125, null); }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        group.lastRead = -1;
        Object node = factory.invoke();
        int[] siblings = nodeChildren.get(nodeChildren.size() - 1);
        int index = siblings[0]++;
        applier.insertTopDown(index, node);
        applier.down(node);
        nodeChildren.add(new int[1]);
        group.node = node;
        group.nodeIndex = index;
    }

    /** Never needed: every pass inserts (the node tree is rebuilt), so nodes are always created. */
    @Override public void useNode() {}

    @Override
    public void endNode() {
        Object node = group.node;
        if (node != null) {
            group.node = null;
            nodeChildren.remove(nodeChildren.size() - 1);
            applier.up();
            applier.insertBottomUp(group.nodeIndex, node);
        }
        endGroup();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        group.lastRead = -1;
        ((Function2<Object, Object, Unit>) block).invoke(applier.getCurrent(), value);
    }

    // ---- composition locals, contexts, effects

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return locals.get(key);
    }

    @Override public PersistentCompositionLocalMap getCurrentCompositionLocalMap() { return locals; }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        localsStack.add(locals);
        locals = locals.plus(values);
    }

    @Override
    public void endProviders() {
        if (!localsStack.isEmpty()) locals = localsStack.remove(localsStack.size() - 1);
    }

    @Override public void startProvider(ProvidedValue<?> value) { startProviders(new ProvidedValue<?>[] {value}); }
    @Override public void endProvider() { endProviders(); }

    /** A context for sub-compositions made here: remembered, it carries the locals in force now. */
    @Override
    public CompositionContext buildContext() {
        Object v = rememberedValue();
        if (!(v instanceof ChildContext)) {
            v = new ChildContext(composition.getParent());
            updateRememberedValue(v);
        }
        ((ChildContext) v).locals = locals;
        return (ChildContext) v;
    }

    /** The parent a sub-composition gets from buildContext(). */
    static final class ChildContext extends CompositionContext {
        final CompositionContext parent;
        CompositionLocalMap locals;

        ChildContext(CompositionContext parent) {
            this.parent = parent;
        }

        @Override public CoroutineContext getEffectCoroutineContext() { return parent.getEffectCoroutineContext(); }
        @Override public CompositionLocalMap getCompositionLocalsOfParent() { return locals; }
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }
}
