package app.commune;

/**
 * What the terms ask of this member: Accept (a version to accept now), AlertInfo (new terms
 * coming) or TermsStatus.INSTANCE (nothing).
 */
public interface AlertState {
}
