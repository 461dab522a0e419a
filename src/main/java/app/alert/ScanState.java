/*
 * Five constants whose ordinals run from SCAN at 0 to READY at 4.
 */
package app.alert;

public enum ScanState {
    SCAN,
    WAIT,
    DONE,
    NOT_CONFIRMED,
    READY
}
