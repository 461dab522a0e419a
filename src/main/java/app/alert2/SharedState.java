/*
 * Holds one SettingsTarget in a public mutable static field.
 */
package app.alert2;

import app.alert.SettingsTarget;

public abstract class SharedState {
    public static SettingsTarget state;
}
