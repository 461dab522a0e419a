package app.net;

import app.alert.ComposeUtils;

import app.alert2.ClipModifiers;
import app.alert2.PaddingModifiers;

import callbacks.ContentDescriptionSetter;
import checks.Intrinsics;
import functions.SingleArgFunction;
import graphics.BitmapImage;
import graphics.TintFilter;
import nodes.KeyHashSetter;
import nodes.NodeConstructor;
import nodes.NodeUpdates;
import painting.BitmapImagePainter;
import painting.ImagePainter;
import runtime.CompositionRecorder;
import runtime.LocalMap;
import runtime.RestartScope;
import runtime.Sentinels;
import runtime.Updaters;
import scaling.ScaleMode;
import scaling.ScaleModes;
import semantics.SemanticsModifiers;
import ui.Alignments;
import ui.BiasedAlignment;
import ui.LayoutAlignment;
import ui.ModifierSupport;
import ui.Modifiers;
import ui.UiModifier;
import widgets.PainterBoxRestart;
import widgets.PainterMeasurePolicy;

public abstract class ImageComposablesKt {
    public static final void PainterBox(ImagePainter painter, String contentDescription, UiModifier modifier, LayoutAlignment alignment, ScaleMode contentScale, float alpha, TintFilter colorFilter, CompositionRecorder composer, int changed, int defaultsChanged) {
        composer.startRestartGroup(1142754848);
        int constrain;
        // Each parameter owns a 3-bit slot in changed: painter at mask 6, description at 0x30,
        // modifier at 0x180, and so on. Within a slot, 4 marks a changed value and 2 an unchanged
        // one, and the composer is queried only when the caller left the slot empty.
        if ((changed & 6) == 0) {
            constrain = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            constrain = changed;
        }
        if ((changed & 0x30) == 0) {
            constrain |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            constrain |= composer.changed(modifier) ? 256 : 128;
        }
        // defaultsChanged bit 3 means alignment was omitted; bits 0x10, 0x20 and 0x40 do the same
        // for scale, alpha and filter.
        int alignmentDefault = defaultsChanged & 8;
        LayoutAlignment resolvedAlignment = alignment;
        if (alignmentDefault != 0) {
            constrain |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            constrain |= composer.changed(alignment) ? 2048 : 1024;
        }
        int scaleDefault = defaultsChanged & 0x10;
        ScaleMode resolvedScale = contentScale;
        if (scaleDefault != 0) {
            constrain |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            constrain |= composer.changed(contentScale) ? 16384 : 8192;
        }
        int alphaDefault = defaultsChanged & 0x20;
        if (alphaDefault != 0) {
            constrain |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            constrain |= composer.changed(alpha) ? 131072 : 65536;
        }
        int filterDefault = defaultsChanged & 0x40;
        TintFilter resolvedFilter = colorFilter;
        if (filterDefault != 0) {
            constrain |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            constrain |= composer.changed(colorFilter) ? 1048576 : 524288;
        }
        // 0x92492 is the "unchanged" bit of all seven slots. Skipping happens only when every
        // parameter is flagged unchanged, bit 0 is clear, and the composer allows it.
        if ((0x92493 & constrain) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (alignmentDefault != 0) {
                resolvedAlignment = Alignments.defaultAlignment;
            }
            if (scaleDefault != 0) {
                resolvedScale = ScaleModes.defaultScale;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (filterDefault != 0) {
                resolvedFilter = null;
            }
            UiModifier semanticsModifier = Modifiers.empty;
            if (contentDescription != null) {
                // Separate replace-group keys keep the remembered setter of one branch from being
                // read by the other.
                composer.startReplaceGroup(1040258775);
                // The setter is rebuilt only when the description slot reads "changed", so a
                // stable description reuses the remembered one.
                boolean descriptionChanged = (constrain & 0x70) == 32;
                Object composable = composer.rememberedValue();
                if (descriptionChanged || composable == Sentinels.empty) {
                    composable = new ContentDescriptionSetter(contentDescription, 3);
                    composer.updateRememberedValue(composable);
                }
                semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, false, (SingleArgFunction) composable);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1040398089);
                composer.endGroup(false);
            }
            UiModifier painted = androidx.compose.ui.draw.a_2.d(ClipModifiers.clip(modifier.then(semanticsModifier)), painter, resolvedAlignment, resolvedScale, alpha, resolvedFilter, 2);
            PainterMeasurePolicy measurePolicy = PainterMeasurePolicy.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            UiModifier materialized = ModifierSupport.materialize(composer, painted);
            LocalMap localMap = composer.currentLocalMap();
            NodeConstructor constructor = NodeUpdates.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeUpdates.setMeasurePolicy, measurePolicy);
            Updaters.set(composer, NodeUpdates.setLocalMap, localMap);
            Updaters.set(composer, NodeUpdates.setModifier, materialized);
            KeyHashSetter keyHashSetter = NodeUpdates.setKeyHash;
            // The key hash is written when the node is new or when the stored value differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.setupNode(keyHash, composer, keyHash, keyHashSetter);
            }
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope calls back with the resolved values and the original flag
            // words.
            scope.restart = new PainterBoxRestart(painter, contentDescription, modifier, resolvedAlignment, resolvedScale, alpha, resolvedFilter, changed, defaultsChanged);
        }
    }

    public static final void BitmapPainterBox(BitmapImage bitmap, String contentDescription, UiModifier modifier, CompositionRecorder composer) {
        BiasedAlignment alignment = Alignments.defaultAlignment;
        ScaleMode contentScale = ScaleModes.defaultScale;
        boolean bitmapChanged = composer.changed(bitmap);
        Object composable = composer.rememberedValue();
        // The painter is rebuilt only when the bitmap changes, sized from the bitmap's pixel width
        // and height.
        if (bitmapChanged || composable == Sentinels.empty) {
            long size = PaddingModifiers.packSize(bitmap.bitmap.getWidth(), bitmap.bitmap.getHeight());
            BitmapImagePainter d = new BitmapImagePainter(bitmap, 0L, size);
            composable = d;
            d.filterQuality = 1;
            composer.updateRememberedValue(composable);
        }
        // 432 is 0x1B0, which fills the description and modifier slots with 3. Passing 0 for
        // defaultsChanged means every argument given here is used as is.
        PainterBox((BitmapImagePainter) composable, contentDescription, modifier, alignment, contentScale, 1.0F, null, composer, 432, 0);
    }

    public static boolean isPreviewMode() {
        return PreviewFlags.previewMode;
    }
}
