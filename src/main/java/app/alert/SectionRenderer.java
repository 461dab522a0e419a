/*
 * Recomposition lambda that draws the messages section again with the stored nowMs and the stored
 * flags with the lowest bit set; both label branches make the same call, so label has no effect.
 */
package app.alert;

import app.alert2.CommuneScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class SectionRenderer implements functions.Function2 {
    public final int nowMs;
    public final int changedFlags;
    public final int label;

    public SectionRenderer(int nowMs, int changedFlags, int label) {

        this.label = label;
        this.nowMs = nowMs;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object id, Object unknownFlags) {
        int label = this.label;
        Composer presses = (Composer) id;
        ((Integer) unknownFlags).intValue();
        int p0;
        switch (label) {
            case 0:
                p0 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                CommuneScreens.MessagesSection(this.nowMs, (G.o_2) presses, p0);
                return Unit.INSTANCE;
            default:
                p0 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                CommuneScreens.MessagesSection(this.nowMs, (G.o_2) presses, p0);
                return Unit.INSTANCE;
        }
    }
}
