/*
 * Two shared markers, NONE and SETUP, with no fields of their own.
 */
package app.widget;

import model.ValueObject;

public final class AlertStatus extends ValueObject {
    public static final AlertStatus NONE = new AlertStatus();
    public static final AlertStatus SETUP = new AlertStatus();
}
