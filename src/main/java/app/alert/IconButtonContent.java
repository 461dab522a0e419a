/*
 * Renders a text button for a two-argument composable call, where the first argument is the
 * composer and the second a Number of change flags. The stored onClick becomes the button's click
 * handler, and kind selects which prebuilt composable lambda fills the button. Kinds 0 to 8 each
 * map to one lambda, and any other kind falls back to FirstAidLambdas.lambda6. Every branch makes
 * the same skip test before drawing and returns UnitValue.INSTANCE whether or not it drew.
 */
package app.alert;

import base.UnitValue;
import lambda.ComposableLambda;
import material.TextButtons;

public final class IconButtonContent implements functions.Function2 {
    /**
     * Chooses the button content on each invoke. It is fixed at construction, so one instance
     * always draws the same content.
     */
    public final int kind;
    /**
     * Passed unchanged to textButton in every branch, so the click behavior does not depend on
     * kind.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Parameters arrive as callback then kind, the reverse of the field order.
     */
    public IconButtonContent(kotlin.jvm.functions.Function0 callback, int i) {
        this.kind = i;
        this.onClick = callback;
    }

    /**
     * Casts obj to the composer and unboxes obj2 as a Number in every branch. Other argument types
     * fail with ClassCastException, and a null obj2 fails with NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping. Flags 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end
                // and no button is emitted; flags 5 gives 1, so the button is drawn. Each later
                // branch repeats this test unchanged.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda = ColorStyles.secondaryStyle;
                    // Only the click handler and the content lambda vary between branches; the
                    // remaining arguments and the two trailing integers are the same in every
                    // case.
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            // Kinds 1 and 2 take their content from ReasonOptions, kinds 3 to 5 from
            // AlertComposables2, and kinds 6 to 8 from PageKeys.
            case 1:
                runtime.Composer composer2 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda2 = ReasonOptions.optionStyle8;
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda2, composer2, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            case 2:
                runtime.Composer composer3 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda3 = ReasonOptions.optionStyle6;
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda3, composer3, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            case 3:
                runtime.Composer composer4 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda4 = AlertComposables2.footerLambda;
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda4, composer4, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            case 4:
                runtime.Composer composer5 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda5 = AlertComposables2.titleLambda;
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda5, composer5, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            case 5:
                runtime.Composer composer6 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda6 = AlertComposables2.bodyLambda;
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda6, composer6, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            case 6:
                runtime.Composer composer7 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda7 = PageKeys.contentKey16;
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda7, composer7, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            case 7:
                runtime.Composer composer8 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda8 = PageKeys.contentKey09;
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda8, composer8, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            case 8:
                runtime.Composer composer9 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda9 = PageKeys.contentKey12;
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda9, composer9, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            // Reached for any kind outside 0 to 8, including negative values, so an unexpected
            // kind still draws a button rather than failing.
            default:
                runtime.Composer composer10 = (runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda10 = FirstAidLambdas.lambda6;
                    TextButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda10, composer10, 805306368, 510);
                }
                return UnitValue.INSTANCE;
        }
    }
}
