/*
 * Holds four shared O.a_2 values, each pairing a fixed number with content: the first uses
 * ScreenTextLambda.INSTANCE and the other three use AlertScreenContent fields.
 */
package app.alert;

public abstract class ScreenKeys {
   public static final O.a_2 firstKey = new O.a_2(899539051, ScreenTextLambda.INSTANCE, false);
   public static final O.a_2 secondKey = new O.a_2(-2067914615, AlertScreenContent.secondKeyContent, false);
   public static final O.a_2 thirdKey = new O.a_2(-51397820, AlertScreenContent.thirdKeyContent, false);
   public static final O.a_2 fourthKey = new O.a_2(-470645265, AlertScreenContent.fourthKeyContent, false);
}
