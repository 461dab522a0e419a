/*
 * Size and frame callback with two behaviours, chosen by constructor. Kind 0 scales an incoming
 * Size by factor and stores it in a MutableState only when the width or height changed. Kind 1
 * receives frame times for a TransitionClock, fixes the start on the first frame and publishes a
 * scaled play time.
 */
package ui;

import animation.TransitionClock;

import core.Unit;

import functions.Function1;

import geometry.Size;

import helpers.SizeKt;

import jvm.Lambda;

import runtime.LongRecord;
import runtime.MutableLongState;
import runtime.MutableState;
import runtime.SnapshotState;

import snapshots.Snapshots;

public final class OffsetAnimator extends Lambda implements functions.ActionFn1 {
   public final int kind;
   public final float factor;
   public final Object target;

   public OffsetAnimator(float scale, MutableState targetText) {
      super(1);
      this.kind = 0;
      this.factor = scale;
      this.target = targetText;
   }

   public OffsetAnimator(TransitionClock animatedVisibilityScope, float stayEnabledDuration) {
      super(1);
      this.kind = 1;
      this.target = animatedVisibilityScope;
      this.factor = stayEnabledDuration;
   }

   @Override
   public final Object invoke(Object value) {
      switch (kind) {
         case 0: {
            long packed = ((Size)value).packedValue;
            float width = Size.getWidth(packed);
            float scale = this.factor;
            float scaledWidth = width * scale;
            float scaledHeight = Size.getHeight(packed) * scale;
            MutableState state = (MutableState)this.target;
            // For a 100 by 50 size and a factor of 0.5 the stored value becomes 50 by 25;
            // receiving the same size again writes nothing.
            if (Size.getWidth(((Size)state.getValue()).packedValue) != scaledWidth || Size.getHeight(((Size)state.getValue()).packedValue) != scaledHeight) {
               long size = SizeKt.Size(scaledWidth, scaledHeight);
               state.setValue(new Size(size));
            }
            return Unit.INSTANCE;
         }
         default: {
            long frameTime = ((Number)value).longValue();
            TransitionClock clock = (TransitionClock)this.target;
            // While the clock is seeking, frames are ignored and the play time is left unchanged.
            if (!(Boolean)clock.seeking.getValue()) {
               MutableLongState startTime = clock.startTime;
               // the first frame fixes the start time
               if (((LongRecord)Snapshots.readable(startTime.next, startTime)).value == Long.MIN_VALUE) {
                  startTime.setLongValue(frameTime);
                  Boolean running = Boolean.TRUE;
                  ((SnapshotState)clock.owner.running).setValue(running);
               }

               long playTime = frameTime - ((LongRecord)Snapshots.readable(startTime.next, startTime)).value;
               float scale = this.factor;
               if (scale != 0.0F) {
                  // A nonzero factor divides the elapsed time: a start of 1000, a frame at 1600
                  // and a factor of 2 give a play time of 300. A NaN factor makes the quotient NaN
                  // and throws.
                  double scaled = (double)playTime / scale;
                  if (Double.isNaN(scaled)) {
                     throw new IllegalArgumentException("Cannot round NaN value.");
                  }
                  playTime = Math.round(scaled);
               }

               clock.playTime.setLongValue(playTime);
               // The second argument is true only when factor is zero, and in that case the play
               // time stays unscaled.
               clock.onFrame(playTime, scale == 0.0F);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
