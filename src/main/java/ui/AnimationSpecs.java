/*
 * Chooses how an indicator value moves when the interaction state changes. animateVisibility picks
 * one of three shared tweens from the interaction just entered or, failing that, the one just
 * left, then animates the Animatable toward initialValue wrapped as Dp. With no matching spec it
 * snaps there instead. A suspended call passes COROUTINE_SUSPENDED back; otherwise the result is
 * Unit.
 */
package ui;

import animation.Animatable;
import animation.CubicBezierEasing;
import animation.Easings;
import animation.TweenSpec;

import core.Unit;

import interaction.DragStart;
import interaction.Focus;
import interaction.HoverEnter;
import interaction.Interaction;
import interaction.Press;

import intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import units.Dp;

public abstract class AnimationSpecs {
   public static final TweenSpec fadeSpec;
   public static final TweenSpec expandSpec;
   public static final TweenSpec shrinkSpec;

   static {
      CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f);
      fadeSpec = new TweenSpec(120, Easings.fastOutSlowIn, 2);
      expandSpec = new TweenSpec(150, easing, 2);
      shrinkSpec = new TweenSpec(120, easing, 2);
   }

   public static final Object animateVisibility(
      Animatable $this$animateVisibility,
      float initialValue,
      Interaction previous,
      Interaction current,
      SuspendLambda continuation
   ) {
      TweenSpec animationSpec;
      // the spec follows the interaction being entered, else the one being left
      if (current != null) {
         if ((current instanceof Press)
            || (current instanceof DragStart)
            || (current instanceof HoverEnter)
            || (current instanceof Focus)) {
            animationSpec = fadeSpec;
         } else {
            animationSpec = null;
         }
      } else if (previous != null) {
         if ((previous instanceof Press) || (previous instanceof DragStart)) {
            animationSpec = expandSpec;
         } else if (previous instanceof HoverEnter) {
            animationSpec = shrinkSpec;
         } else {
            animationSpec = previous instanceof Focus
               ? expandSpec
               : null;
         }
      } else {
         animationSpec = null;
      }

      Unit result = Unit.INSTANCE;
      var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object outcome;
      if (animationSpec != null) {
         outcome = Animatable.animateTo(
            $this$animateVisibility,
            new Dp(initialValue),
            animationSpec,
            continuation
         );

         // Returning the marker lets the caller suspend; Unit comes back only when the animation
         // call completed without suspending.
         if (outcome == suspended)
            return outcome;
      } else {
         outcome = $this$animateVisibility.snapTo(continuation, new Dp(initialValue));

         if (outcome == suspended)
            return outcome;
      }


      return result;
   }
}
