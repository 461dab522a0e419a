/*
 * Builds, at class load, one static value wrapping ScreenTextLambda.textContent.
 */
package app.alert;

public abstract class DefaultKeys {
   public static final O.a_2 defaultKey;

   static {
      ScreenTextLambda defaultBlock2 = ScreenTextLambda.textContent;
      defaultKey = new O.a_2(634290232, defaultBlock2, false);
   }
}
