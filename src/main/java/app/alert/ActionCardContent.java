package app.alert;

import app.alert2.ComposeWidgetsKt;
import core.UnitValue;
import functions.Callback;
import functions.SuspendFunction2;
import runtime.ComposeHelpers;
import runtime.Composer;
import theme.ColorTokens;
import ui.Modifier;

/**
 * Restart lambda that draws TitledActionButton again with all the arguments captured for it.
 */
public final class ActionCardContent implements functions.Function2 {
    public final int alignment;
    public final long background;
    public final int changed;
    public final int changedSecond;
    public final long color;
    public final int defaultFlags;
    public final boolean enabled;
    public final String label;
    public final ColorTokens padding;
    public final Modifier shape;
    public final Integer iconRes;
    public final Callback onClick;
    public final String title;
    public final float weight;

    public ActionCardContent(String title, long color, Callback onClick, Modifier shape, String label, Integer iconRes, float weight, int alignment, ColorTokens padding, long background, boolean enabled, int changed, int changedSecond, int defaultFlags) {
        this.title = title;
        this.color = color;
        this.onClick = onClick;
        this.shape = shape;
        this.label = label;
        this.iconRes = iconRes;
        this.weight = weight;
        this.alignment = alignment;
        this.padding = padding;
        this.background = background;
        this.enabled = enabled;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 1 forced, so 54 becomes 55. The second word is updated
        // without it, and defaultFlags is passed on unchanged.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        int flagsSecond = ComposeHelpers.updateChangedFlags(this.changedSecond);
        ComposeWidgetsKt.TitledActionButton(this.title, this.color, this.onClick, this.shape, this.label, this.iconRes, this.weight, this.alignment, (androidx.compose.ui.text.font.FontWeight) this.padding, this.background, this.enabled, composer, flags, flagsSecond, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
