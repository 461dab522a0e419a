/*
 * A composable outlined text field for a code entry. It takes the value, a label text and a change
 * callback. It first works out change bits for its three parameters, then skips the whole body
 * when the composer allows skipping and nothing has changed. Otherwise it builds the style, shape
 * and keyboard options and remembers a wrapper around the callback. The wrapper is replaced only
 * when the callback changes or on first composition.
 */
package app.alert;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import app.alert2.FloatPacking;
import app.sync.KeyboardOptions;
import app.ui.animation.OutlinedTextField;
import app.ui.animation.Typography;
import app.ui.animation.TypographyKey;
import app.widget.ChoiceFunction;
import composable.ComposableLambdas;
import core.UnitValue;
import functions.ActionFn1;
import functions.TextFieldFunction;
import jvm.Intrinsics;
import runtime.Composer;
import runtime.ComposerCompanion;
import shape.DpValues;
import shape.RoundedCornerShape;
import style.TextStyle;
import textinput.NoVisualTransformation;

public final class PinTextField implements TextFieldFunction {
    /**
     * Has no fields, so one shared instance serves every call.
     */
    public static final PinTextField INSTANCE = new PinTextField();

    @Override
    public final Object invoke(String str, String str2, ActionFn1 actionFn1, Composer composer, Integer num) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParam(str, "value");
        Intrinsics.checkNotNullParam(actionFn1, "onChange");
        // When the caller has not supplied bits 6 for the value, 4 marks it changed and 2
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(str) ? 4 : 2;
        }
        // Bits 48 do the same for the label, with 32 for changed and 16 for unchanged.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(str2) ? 32 : 16;
        }
        // Bits 384 do the same for the callback, using changedFunction: 256 for changed and 128
        // for unchanged.
        if ((intValue & 384) == 0) {
            intValue |= composer.changedFunction(actionFn1) ? 256 : 128;
        }
        // 1170 is 2 + 16 + 128 + 1024: all three parameters unchanged, bit 1024 set and bit 0
        // clear; only then, with a skipping composer, is the body skipped.
        if ((intValue & 1171) != 1170 || !composer.getSkipping()) {
            NoVisualTransformation noVisualTransformation = new NoVisualTransformation();
            KeyboardOptions keyboardOptions = new KeyboardOptions(8, 0, 123);
            TextStyle textStyle = TextStyle.create(((Typography) composer.consume(TypographyKey.INSTANCE)).body, 0L, FloatPacking.packInt(20), null, null, 0L, 0L, null, null, 16777213);
            RoundedCornerShape shape = DpValues.of(16);
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            composer.startReplaceGroup(-217006441);
            // (intValue & 896) == 256 means the callback was reported changed; in that case, or on
            // first composition, a new ChoiceFunction is stored, and otherwise the remembered one
            // is reused.
            boolean changed = (intValue & 896) == 256;
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == ComposerCompanion.Empty) {
                nextSlot = new ChoiceFunction(actionFn1, 1);
                composer.update(nextSlot);
            }
            composer.setSkipping(false);
            // Receives the remembered wrapper, not actionFn1 itself, so the field calls
            // ChoiceFunction on each edit.
            OutlinedTextField.invoke(str, (ActionFn1) nextSlot, fillElement, false, false, textStyle, ComposableLambdas.rememberComposableLambda(-695730311, new AlertIntroContent(str2, 1), composer), null, null, null, null, null, null, false, noVisualTransformation, keyboardOptions, null, true, 0, 0, null, shape, null, composer, (intValue & 14) | 384 | 1572864, 12779520, 0, 6111128);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
