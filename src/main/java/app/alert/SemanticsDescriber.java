/*
 * Sets an accessibility content description built from the person's name: kind 0 gives "Appeler "
 * plus the name, and every other kind gives "Écrire à " plus the name.
 */
package app.alert;

import app.commune.Person;
import core.UnitValue;
import functions.ActionFn1;
import semantics.SemanticsConfig;
import semantics.SemanticsWriter;

public final class SemanticsDescriber implements ActionFn1 {
   public final int kind;
   public final Person model;

   public SemanticsDescriber(Person model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke(Object config) {
      // The argument must be a SemanticsConfig; the name is read on each call, not captured at
      // construction.
      SemanticsConfig semanticsConfig = (SemanticsConfig) config;
      switch (this.kind) {
         case 0:
            SemanticsWriter.setContentDescription(semanticsConfig, "Appeler " + this.model.name);
            return UnitValue.INSTANCE;
         default:
            SemanticsWriter.setContentDescription(semanticsConfig, "Écrire à " + this.model.name);
            return UnitValue.INSTANCE;
       }
   }
}
