/*
 * Enumerates four alert actions, RING, OUT_OF_ZONE, IGNORE and QUIET, without extra data.
 */
package alert;

public enum AlertAction {
    RING,
    OUT_OF_ZONE,
    IGNORE,
    QUIET
}
