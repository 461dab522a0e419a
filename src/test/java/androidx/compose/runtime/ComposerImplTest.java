package androidx.compose.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposerImplTest {
    /** A node of the test tree: a text and children. */
    static final class Node {
        String text = "";
        final List<Node> children = new ArrayList<>();
    }

    static final class NodeApplier extends AbstractApplier<Node> {
        int passes;

        NodeApplier(Node root) {
            super(root);
        }

        @Override public void insertTopDown(int index, Node instance) { getCurrent().children.add(index, instance); }
        @Override public void insertBottomUp(int index, Node instance) {}
        @Override public void remove(int index, int count) { getCurrent().children.subList(index, index + count).clear(); }
        @Override public void move(int from, int to, int count) {}
        @Override protected void onClear() { getRoot().children.clear(); }
        @Override public void onEndChanges() { passes++; }
    }

    /** A composable in the compiled Java shape: remember { mutableStateOf(0) } and a text node showing it. */
    @SuppressWarnings("unchecked")
    static void Counter(MutableState<Integer>[] out, Composer composer, int changed) {
        composer = composer.startRestartGroup(1001);
        composer.startReplaceGroup(1002);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = StateKt.mutableStateOf(0, StateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        MutableState<Integer> count = (MutableState<Integer>) remembered;
        out[0] = count;
        composer.startNode();
        composer.createNode(Node::new);
        composer.apply("count=" + count.getValue(), (node, text) -> {
            ((Node) node).text = (String) text;
            return Unit.INSTANCE;
        });
        composer.endNode();
        composer.endRestartGroup();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void stateWriteRecomposesWithRememberedState() {
        Node root = new Node();
        NodeApplier applier = new NodeApplier(root);
        MutableState<Integer>[] state = new MutableState[1];
        Composition composition = CompositionKt.Composition(applier, Recomposer.Main);
        composition.setContent((composer, changed) -> {
            Counter(state, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals("count=0", root.children.get(0).text);
        MutableState<Integer> first = state[0];

        first.setValue(1);
        first.setValue(2);
        ShadowLooper.idleMainLooper();

        assertEquals(1, root.children.size());
        assertEquals("count=2", root.children.get(0).text);
        assertSame(first, state[0]);
        assertEquals(2, applier.passes);
        composition.dispose();
        assertEquals(0, root.children.size());
    }
}
