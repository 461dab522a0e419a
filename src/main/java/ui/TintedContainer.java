/*
 * Composable that gives its content a content color and a text style merged onto the current one,
 * with skip and restart logic. TintedBox compares each of its three arguments to set change bits,
 * skips when none changed, and registers a kind 0 ComposeLambda to re-run itself. DefaultStyle is
 * a PlatformStyle built with default ParagraphOptions.
 */
package ui;

import functions.Function2;

import graphics.Color;

import material.ContentColor;
import material.TextLocals;

import model.ParagraphOptions;
import model.PlatformStyle;
import model.TextStyle;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ProvidableLocal;
import runtime.ProvidedValue;
import runtime.RecomposeScope;

public abstract class TintedContainer {
   public static final PlatformStyle DefaultStyle;

   public static final void TintedBox(long color, TextStyle textStyle, Function2 content, Composer composer, int changed) {
      composer.startRestartGroup(-716124955);
      int dirty = changed;
      // When the caller has not settled a parameter's bits, the parameter is compared: color sets
      // 4 if changed or 2 if not, textStyle sets 32 or 16, and content sets 256 or 128.
      if((changed & 6) == 0) {
         if(composer.changed(color)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if((changed & 48) == 0) {
         if(composer.changed(textStyle)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if((changed & 384) == 0) {
         if(composer.changedInstance(content)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // With changed 0 and nothing different, dirty is 146 and the call may skip; a changed color
      // gives 148, which masks to 144, so the body recomposes.
      if((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ProvidedValue[] values = new ProvidedValue[2];
         ProvidableLocal localTextStyle = TextLocals.LocalTextStyle;
         TextStyle merged = ((TextStyle)composer.consume(localTextStyle)).merge(textStyle);
         values[0] = ContentColor.LocalContentColor.provides(new Color(color));
         values[1] = localTextStyle.provides(merged);
         // Shifting right by 3 moves content's bits 128 and 256 to 16 and 32, its slot in the
         // flags for provideLocals.
         ComposeRuntime.provideLocals(values, content, composer, dirty >> 3 & 112 | 8);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new ComposeLambda(color, textStyle, content, changed, 0);
      }

   }

   static {
      ParagraphOptions options = new ParagraphOptions();
      DefaultStyle = new PlatformStyle(null, options);
   }
}
