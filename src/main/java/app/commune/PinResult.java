package app.commune;

/** Résultat de {@link AlertSettings#verifyPin} : PIN normal, PIN sous contrainte ou refus. */
public enum PinResult { NORMAL, DURESS, WRONG }
