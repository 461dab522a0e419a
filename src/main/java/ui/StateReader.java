/*
 * Zero-argument property reference over a fixed receiver: kind 0 reads the value of a MutableState
 * and any other kind reads the layout direction of a ComposeView. invoke delegates to get, and
 * computeReflected returns this object itself.
 */
package ui;

import jvm.PropertyReference0;
import jvm.Reflection;

import platform.ComposeView;

import reflect.KCallable;
import reflect.KProperty0;

import runtime.MutableState;

public final class StateReader extends PropertyReference0 implements KProperty0 {
   public final int kind;

   public StateReader(int flags, int kind, Class owner, Object receiver, String name, String signature) {
      super(receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return get();
   }

   @Override
   public final KCallable computeReflected() {
      Reflection.factory.getClass();
      return this;
   }

   @Override
   public final Object get() {
      Object value;
      switch (this.kind) {
         case 0:
            value = ((MutableState)receiver).getValue();
            break;
         default:
            value = ((ComposeView)receiver).getComposeLayoutDirection();
      }

      return value;
   }
}
