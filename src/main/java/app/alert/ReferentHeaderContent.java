/*
 * Provides two shared pieces of composable content: a back icon described as "Retour", and the
 * charter acceptance sentence at 17 sp. Each one skips drawing when the changed flags report no
 * change and the composer allows skipping.
 */
package app.alert;

public final class ReferentHeaderContent implements functions.Function2 {
    public static final ReferentHeaderContent charterContent = new ReferentHeaderContent(1);
    public static final ReferentHeaderContent backButtonContent = new ReferentHeaderContent(0);
    /**
     * Selects the content: 0 draws the back icon, and 1 or any other value draws the charter
     * sentence.
     */
    public final int arity;

    public ReferentHeaderContent(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlagsObj) {
        switch (this.arity) {
            case 0:
                runtime.UiComposer composer = (runtime.UiComposer) composerObj;
                int changed = ((Number) changedFlagsObj).intValue();
                // Masked with 3, a value of exactly 2 with a skipping composer leaves the icon
                // untouched; changed 2 skips, while 3 redraws.
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.ui.animation.AlertIcon.show(icons.BackIcon.get(), "Retour", null, 0L, composer, 48, 12);
                }
                return core.UnitValue.INSTANCE;

            default:
                runtime.UiComposer composer2 = (runtime.UiComposer) composerObj;
                int changed2 = ((Number) changedFlagsObj).intValue();
                // Same skip rule as the icon, applied to the charter sentence.
                if ((changed2 & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    long fontSize = screens.TextSizes.sp(17);
                    app.ui.animation.AlertText.show("J'ai lu et j'accepte la charte du référent.",
                            null, 0L, fontSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131062);
                }
                return core.UnitValue.INSTANCE;
        }
    }
}
