/*
 * Compose helpers that remember a saveable scroll position across recomposition and state
 * restoration, and attach it to a modifier.
 */
package app.net;

import app.alert2.Saveables;

import functions.NoArgFunction;
import runtime.CompositionRecorder;
import runtime.Sentinels;
import androidx.compose.runtime.saveable.Saver;
import ui.ModifierSupport;
import ui.UiModifier;
import widgets.ScrollPosition;
import widgets.ScrollStateFactory;

public abstract class ThemeStateKt {
    public static final ScrollPosition rememberLocalState(CompositionRecorder composer) {
        Object[] objArr = new Object[0];
        Saver preferenceStore = ScrollPosition.saver;
        boolean d = composer.changed(0);
        Object objL = composer.rememberedValue();
        // The factory is rebuilt only when the composer reports a change or nothing is cached yet,
        // so recompositions reuse the same instance.
        if (d || objL == Sentinels.empty) {
            objL = new ScrollStateFactory(0);
            composer.updateRememberedValue(objL);
        }
        // The saver lets the position survive state restoration; the factory supplies the initial
        // value when nothing was saved.
        return (ScrollPosition) Saveables.rememberSaveable(objArr, preferenceStore, (NoArgFunction) objL, composer, 0, 4);
    }

    public static UiModifier withScrollState(UiModifier modifier, ScrollPosition scrollPosition) {
        return ModifierSupport.append(modifier, new androidx.compose.foundation.e_2(scrollPosition, false, null, true));
    }
}
