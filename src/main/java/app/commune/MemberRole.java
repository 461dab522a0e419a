/*
 * Three member roles, declared in the order HABITANT, ATTENTE, PROCHE.
 */
package app.commune;

public enum MemberRole { HABITANT, ATTENTE, PROCHE;
}
