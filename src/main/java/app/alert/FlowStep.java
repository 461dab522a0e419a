/*
 * Lists the five values a flow step can take.
 */
package app.alert;

public enum FlowStep {
    SURVEY,
    CONFIRM,
    BUSY,
    FAILED,
    SUSPENDED
}
