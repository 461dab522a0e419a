package app.alert;

import app.alert2.ComposeWidgetsKt;

/**
 * Re-invokes StageIndicator with the captured values. $alpha$inlined goes in the last argument
 * position, after the flags from U.
 */
public final class PanelContent implements T3.e_2 {
    public final int $alpha;
    public final int $stage;
    public final long $renewTick;
    public final int $flags;
    public final int $alpha$inlined;

    public PanelContent(int alpha, int stage, long renewTick, int flags, int alphaInlined) {
        this.$alpha = alpha;
        this.$stage = stage;
        this.$renewTick = renewTick;
        this.$flags = flags;
        this.$alpha$inlined = alphaInlined;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        G.o_2 composer = (G.o_2) composerArg;
        ((Integer) flagsArg).getClass();
        // The lowest bit is set before U. For example, flags 0 becomes 1.
        int changed = G.d_2.U(this.$flags | 1);
        long renewTick = this.$renewTick;
        int defaults = this.$alpha$inlined;
        ComposeWidgetsKt.StageIndicator(this.$alpha, this.$stage, renewTick, composer, changed, defaults);
        return G3.p_2.a;
    }
}
