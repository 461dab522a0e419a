/*
 * The three screens that this package's navigation state can hold.
 */
package app.alert;

public enum Destination {
    HOME,
    NEIGHBORS,
    SETTINGS;
}
