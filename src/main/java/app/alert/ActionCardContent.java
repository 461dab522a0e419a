/*
 * Replays one titled action button. The constructor stores every argument of
 * ComposeWidgetsKt.TitledActionButton as a field. Each invoke passes those fields back unchanged,
 * together with the composer it is given, and returns Unit.
 */
package app.alert;

import androidx.compose.ui.text.font.FontWeight;
import app.alert2.ComposeWidgetsKt;
import core.UnitValue;
import functions.Callback;
import functions.SuspendFunction2;
import runtime.ComposeHelpers;
import runtime.Composer;
import ui.Modifier;

public final class ActionCardContent implements functions.Function2 {
    public final int fontSize;
    public final long textColor;
    public final int changed;
    public final int changedSecond;
    public final long color;
    public final int defaultFlags;
    public final boolean enabled;
    public final String subtitle;
    public final FontWeight fontWeight;
    public final Modifier modifier;
    public final Integer iconRes;
    public final Callback onClick;
    public final String title;
    public final float height;

    /**
     * Arguments are stored exactly as given. changed and changedSecond are the two flag words, and
     * defaultFlags goes through untouched as the last argument of the button call.
     */
    public ActionCardContent(String title, long color, Callback onClick, Modifier modifier, String subtitle, Integer iconRes, float height, int fontSize, FontWeight fontWeight, long textColor, boolean enabled, int changed, int changedSecond, int defaultFlags) {
        this.title = title;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.height = height;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textColor = textColor;
        this.enabled = enabled;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument of invoke is read but never used, so the flags come only from the
        // stored fields. Bit 1 is forced on in the first word before updateChangedFlags, so a
        // stored changed of 4 goes in as 5; the second word is converted without that bit.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        int flagsSecond = ComposeHelpers.updateChangedFlags(this.changedSecond);
        ComposeWidgetsKt.TitledActionButton(this.title, this.color, this.onClick, this.modifier, this.subtitle, this.iconRes, this.height, this.fontSize, this.fontWeight, this.textColor, this.enabled, composer, flags, flagsSecond, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
