/*
 * Five fixed status constants, ordered from PENDING at ordinal 0 to ERROR at ordinal 4.
 */
package app.commune;

public enum ApplicationStatus {
    PENDING,
    DECLINED,
    NOT_FIRST,
    CHARTER_OUTDATED,
    ERROR;

    private ApplicationStatus() {
    }
}
