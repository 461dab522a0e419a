/*
 * Six steps declared in a fixed order, which sets each constant's ordinal.
 */
package app.alert;

public enum CprStep {
    CHECK,
    CONSCIOUS,
    BREATH,
    CALL,
    RECOVERY,
    CPR;

    CprStep() {
    }
}
