package androidx.compose.ui.platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenDump;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeViewTest {
    /** Text's default mask with only the text given; Button's with only onClick and content. */
    private static final int TEXT_DEFAULTS = 0x1fffe, BUTTON_DEFAULTS = 0x1fe, COLUMN_DEFAULTS = 0x7;

    @Test
    @SuppressWarnings("unchecked")
    public void clickingTheButtonChangesTheTextOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A column with a text showing a remembered count and a button that adds one, called in
        // the shape compiled composables have from Java.
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            composer.startReplaceGroup(1);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = StateKt.mutableStateOf(0, StateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            MutableState<Integer> count = (MutableState<Integer>) remembered;
            LayoutsKt.Column(null, null, null, (scope, c, ch) -> {
                TextKt.Text("Count " + count.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, c, 0, 0, TEXT_DEFAULTS);
                ButtonKt.Button(() -> {
                    count.setValue(count.getValue() + 1);
                    return Unit.INSTANCE;
                }, null, false, null, null, null, null, null, null, (row, c2, ch2) -> {
                    TextKt.Text("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, c2, 0, 0, TEXT_DEFAULTS);
                    return Unit.INSTANCE;
                }, c, 0, BUTTON_DEFAULTS);
                return Unit.INSTANCE;
            }, composer, 0, COLUMN_DEFAULTS);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, content);
        ShadowLooper.idleMainLooper();

        String before = ScreenDump.dump();
        assertTrue(before, before.contains("\"Count 0\""));
        Button add = findButton(activity.getWindow().getDecorView(), "Add");
        assertNotNull(before, add);

        add.performClick();
        ShadowLooper.idleMainLooper();

        String after = ScreenDump.dump();
        assertTrue(after, after.contains("\"Count 1\""));
        assertFalse(after, after.contains("\"Count 0\""));
    }

    private static Button findButton(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                Button b = findButton(g.getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }
}
