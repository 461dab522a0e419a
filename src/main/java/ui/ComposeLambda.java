/*
 * Restart block for three composables, chosen by kind: 0 re-runs TintedContainer.TintedBox, 1 runs
 * ContentStyles.ProvideStyle and any other value runs SelectionHandles.Handle. Each gets the
 * captured arguments and the original changed flags with bit 0 set.
 */
package ui;

import core.Unit;

import functions.Function2;

import handle.SelectionHandles;

import jvm.Lambda;

import model.TextStyle;

import modifier.Modifier;

import offset.OffsetProvider;

import runtime.ComposeRuntime;
import runtime.Composer;

public final class ComposeLambda extends Lambda implements Function2 {
   public final long color;
   public final int kind;
   public final Object content;
   public final Object body;
   public final int flags;

   /**
    * content holds the text style and body holds the content lambda, matching the argument order
    * that invoke passes on.
    */
   public ComposeLambda(long color, TextStyle textStyle, Function2 content, int flags, int kind) {
      super(2);
      this.kind = kind;
      this.color = color;
      this.content = textStyle;
      this.body = content;
      this.flags = flags;
   }

   /**
    * Always sets kind 2, so invoke takes the default branch and calls SelectionHandles.Handle.
    */
   public ComposeLambda(OffsetProvider state, Modifier modifier, long color, int flags) {
      super(2);
      this.kind = 2;
      content = state;
      body = modifier;
      this.color = color;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Unit result;
      switch (kind) {
         case 0:
            Composer composer = (Composer)arg1;
            ((Number)arg2).intValue();
            // The int argument is read and discarded; the captured flags ORed with 1 go through
            // updateChangedFlags instead.
            TintedContainer.TintedBox(this.color, (TextStyle)content, (Function2)body, composer, ComposeRuntime.updateChangedFlags(this.flags | 1));
            result = Unit.INSTANCE;
            break;
         case 1:
            composer = (Composer)arg1;
            ((Number)arg2).intValue();
            ContentStyles.ProvideStyle(color, (TextStyle)content, (Function2)body, composer, ComposeRuntime.updateChangedFlags(this.flags | 1));
            result = Unit.INSTANCE;
            break;
         default:
            composer = (Composer)arg1;
            ((Number)arg2).intValue();
            long color = this.color;
            SelectionHandles.Handle((OffsetProvider)this.content, (Modifier)this.body, color, composer, ComposeRuntime.updateChangedFlags(this.flags | 1));
            result = Unit.INSTANCE;
      }

      return result;
   }
}
