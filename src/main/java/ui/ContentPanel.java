/*
 * Lambda backing four unrelated composable or scroll callbacks, selected by kind, with three
 * untyped captures cast per branch. Kind 0 emits a layout node tagged Container that draws through
 * a CutoutDrawer, then runs the captured child lambda. Kind 1 shows a popup, and kind 2 dispatches
 * a scroll delta and accumulates what was consumed. Any other kind provides Android composition
 * locals around a body.
 */
package ui;

import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.LayoutIdKt;

import content.ContentLambda;

import core.Unit;

import foundation.Boxes;
import foundation.PaddingValues;

import functions.Function2;

import jvm.FloatRef;
import jvm.Intrinsics;
import jvm.Lambda;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.MeasurePolicy;

import material.CutoutDrawer;
import material.FieldMetrics;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Modifier;
import modifier.ModifierMaterializer;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import platform.AndroidLocals;
import platform.ComposeView;
import platform.PlatformHost;
import platform.PlatformLocals;

import popup.PopupState;
import popup.Popups;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.LocalMap;
import runtime.MutableState;

import scrolling.ScrollLogic;
import scrolling.ScrollSession;

import support.ComposerOutlines;

public final class ContentPanel extends Lambda implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ContentPanel(Object texts, Object drawable, Object size, int id) {
      super(2);
      this.kind = id;
      this.first = texts;
      this.second = drawable;
      this.third = size;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object third = this.third;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)arg1;
            // The branch skips only when the low two bits of the flags equal 2 and the composer
            // allows skipping; for example, flags 6 give 2 and may skip, while flags 0 never skip.
            if ((((Number)arg2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier container = LayoutIdKt.layoutId(EmptyModifier.INSTANCE, "Container");
               // The label size is passed as a property reader rather than a value, so the
               // MutableState is read when the drawer calls it instead of here.
               StateReader labelSize = new StateReader(0, 0, MutableState.class, (MutableState)first, "value", "getValue()Ljava/lang/Object;");
               float topPadding = FieldMetrics.topPadding;
               Modifier modifier = DrawModifierKt.drawWithContent(container, new CutoutDrawer(labelSize, 0, (PaddingValues)second));
               MeasurePolicy policy = Boxes.measurePolicy(Alignments.topStart, true);
               int hash = composer.compoundKeyHash;
               LocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
               UiNode.Companion.getClass();
               NodeFactory factory = NodeSetters.constructor;
               composer.startReusableNode();
               // A node is created only while inserting; otherwise the existing node is reused,
               // and the setters below update it.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeRuntime.set(composer, NodeSetters.setMeasurePolicy, policy);
               ComposeRuntime.set(composer, NodeSetters.setLocalMap, locals);
               NodeSetter setHash = NodeSetters.setCompositeKeyHash;
               // The key hash is written only when inserting or when it differs from the
               // remembered value.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                  ComposerOutlines.applyCompositeKeyHash(hash, composer, hash, setHash);
               }

               ComposeRuntime.set(composer, NodeSetters.setModifier, materialized);
               Integer zero = 0;
               ((Function2)third).invoke(composer, zero);
               composer.end(true);
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer)arg1;
            if ((((Number)arg2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               PopupState state;
               // The popup body is remembered under a fixed key and wraps the host and the popup
               // state in a ContentLambda.
               ComposableLambda body = ComposableLambdas.remember(1156688164, new ContentLambda((PlatformHost)third, 2, state = (PopupState)first), composer);
               Popups.Popup(state, (Modifier)second, body, composer, 384);
            }
            return unit;
         }
         case 2: {
            float delta = ((Number)arg1).floatValue();
            ((Number)arg2).floatValue();
            FloatRef consumed = (FloatRef)first;
            // Only the part of the delta not yet consumed is dispatched: a delta of 10 with 4
            // consumed sends 6, and if 5 of it is used, consumed becomes 9.
            float remaining = delta - consumed.element;
            ScrollLogic logic = (ScrollLogic)second;
            long offset = logic.toOffset(logic.reverseIfNeeded(remaining));
            ScrollLogic target = ((ScrollSession)third).logic;
            // The reply goes back through reverseIfNeeded, so consumed stays in the same direction
            // as the incoming delta.
            float used = logic.reverseIfNeeded(logic.toFloat(ScrollLogic.dispatchScroll(target, target.scrollScope, offset, 1)));
            consumed.element += used;
            return unit;
         }
         default: {
            Composer composer = (Composer)arg1;
            if ((((Number)arg2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The view, its locals and the body are handed to AndroidLocals.provide with flags
               // 0.
               ComposeView view = (ComposeView)first;
               ComposableLambda body = (ComposableLambda)third;
               AndroidLocals.provide(view, (PlatformLocals)second, body, composer, 0);
            }
            return unit;
         }
      }
   }
}
