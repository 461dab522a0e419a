/*
 * Holds one shared O.a_2 built from a fixed number and AlertScreenContent.preferenceKeyContent.
 */
package app.alert;

public abstract class PrefKeys {
   public static final O.a_2 preferenceKey = new O.a_2(1722477863, AlertScreenContent.preferenceKeyContent, false);
}
