/*
 * Holds the arguments of one GuideSection call, so the same call is made again whenever this
 * lambda is invoked with a composer.
 */
package app.alert;

import java.util.List;

// Re-runs the guide section with the caller's flags when it is recomposed.
public final class ReferentFormContent implements functions.Function2 {
    public final String title;
    public final List items;
    public final String subtitle;
    public final String hint;
    public final lambdas.ContentLambda onSelect;
    public final int changedFlags;
    /**
     * Passed unchanged as GuideSection's last argument.
     */
    public final int defaultMask;

    public ReferentFormContent(String title, List items, String subtitle, String hint,
                               lambdas.ContentLambda onSelect, int changedFlags, int defaultMask) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        runtime.UiComposer composer = (runtime.UiComposer) composerObj;
        // The stored flags, with bit 0 forced on, go through updateChangedFlags. The flags given
        // to invoke() are ignored, so every call starts from the caller's original value.
        int flags = runtime.ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        app.alert2.CprGuideKt.GuideSection(this.title, this.items, this.subtitle, this.hint,
                (lambdas.ComposableLambda) this.onSelect, (runtime.Composer) composer, flags, this.defaultMask);
        return core.UnitValue.INSTANCE;
    }
}
