/*
 * Holds one shared O.a_2 built from a fixed number and AlertScreenContent.sirenKeyContent.
 */
package app.alert;

public abstract class AlertKeys {
   public static final O.a_2 sirenKey = new O.a_2(-2055719092, AlertScreenContent.sirenKeyContent, false);
}
