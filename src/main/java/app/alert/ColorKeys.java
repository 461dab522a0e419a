/*
 * Builds two static values at class load, each wrapping one AlertComposables button entry with its
 * own fixed number and a false flag.
 */
package app.alert;

public abstract class ColorKeys {
   public static final O.a_2 primaryKey;
   public static final O.a_2 secondaryKey;

   static {
      AlertComposables primaryBlock2 = AlertComposables.RemoveButton;
      primaryKey = new O.a_2(951655116, primaryBlock2, false);
      AlertComposables secondaryBlock2 = AlertComposables.ChooseContactButton;
      secondaryKey = new O.a_2(239662958, secondaryBlock2, false);
   }
}
