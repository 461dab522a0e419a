/*
 * Holds every argument of one ToggleSwitchItem call so the item can be composed again with a new
 * composer. invoke forwards the stored title, subtitle, Boolean, handler and three long values in
 * constructor order. The flags get bit 1 set before ComposeHelpers.updateChangedFlags, while
 * extraFlags passes through unchanged.
 */
package app.alert;

import app.alert2.ComposeWidgetsKt;
import core.UnitValue;
import functions.ActionFn1;
import functions.SuspendFunction2;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class ToggleSwitchItemRestarter implements functions.Function2 {
    public final String title;
    public final String subtitle;
    public final long startMillis;
    public final long timeoutMillis;
    public final int flags;
    public final long endMillis;
    public final boolean enabled;
    public final ActionFn1 onClick;
    public final int extraFlags;

    /**
     * Parameter names differ from the fields. Arguments 5, 6 and 7 go to startMillis, endMillis
     * and timeoutMillis, the same order in which ToggleSwitchItem receives them, so swapping them
     * here changes which value the item sees as which.
     */
    public ToggleSwitchItemRestarter(String shortDescription, String start, boolean bellActive, ActionFn1 totalSeconds, long totalFinalSeconds, long checkoutAtSeconds, long timeoutSeconds, int flags, int extraFlags) {
        this.title = shortDescription;
        this.subtitle = start;
        this.enabled = bellActive;
        this.onClick = totalSeconds;
        this.startMillis = totalFinalSeconds;
        this.endMillis = checkoutAtSeconds;
        this.timeoutMillis = timeoutSeconds;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // SuspendFunction2
    public final Object invoke(final Object composer, final Object changed) {
        final Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Example: stored flags 6 become 7 before the update.
        final int newFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
        final String shortDescription = this.title;
        final String start = this.subtitle;
        final long timeoutSeconds = this.timeoutMillis;
        final int extraFlags = this.extraFlags;
        // extraFlags is forwarded exactly as stored, without the OR applied to flags.
        ComposeWidgetsKt.ToggleSwitchItem(shortDescription, start, this.enabled, this.onClick, this.startMillis, this.endMillis, timeoutSeconds, composer2, newFlags, extraFlags);
        return UnitValue.INSTANCE;
    }
}
