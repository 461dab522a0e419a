/*
 * Three silent-mode choices, TOGGLE, PAUSED and NONE, with no attached behaviour.
 */
package app.commune;

public enum SilentMode {
    TOGGLE,
    PAUSED,
    NONE
}
