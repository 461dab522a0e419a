/*
 * Keeps a label, reporter, tag and flags, and replays them into OnboardingScreens.LabeledTextField
 * when f is called.
 */
package app.alert;

import app.alert2.OnboardingScreens;

/**
 * Renders the OnboardingScreens text field with the same arguments, whatever the kind.
 */
public final class ComposeRenderer implements T3.e_2 {
   public final int kind;
   public final String label;
   public final kotlin.jvm.functions.Function1 reporter;
   public final String tag;
   public final int flags;

   public ComposeRenderer(String label, kotlin.jvm.functions.Function1 reporter, String tag, int flags, int kind) {
      this.kind = kind;
      this.label = label;
      this.reporter = reporter;
      this.tag = tag;
      this.flags = flags;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // These casts run before any branch; changedArg is only unboxed on the next line and its
      // value is unused, so a non-Integer throws before anything is drawn.
      G.o_2 composer = (G.o_2)composerArg;
      ((Integer)changedArg).intValue();
      switch(kind) {
      case 0: {
         // flags gets its low bit set before U, so 2 becomes 3; the call takes flags and composer
         // first, then reporter, label and tag, unlike the constructor order.
         int updatedFlags = G.d_2.U(this.flags | 1);
         String label = this.label;
         OnboardingScreens.LabeledTextField(updatedFlags, composer, this.reporter, label, this.tag);
         return G3.p_2.a;
      }
      default: {
         int updatedFlags = G.d_2.U(this.flags | 1);
         String label = this.label;
         OnboardingScreens.LabeledTextField(updatedFlags, composer, this.reporter, label, this.tag);
         return G3.p_2.a;
      }
      }
   }
}
