/*
 * Four named states, declared in the order DELETED, NETWORK, SUSPENDED, ERROR.
 */
package app.commune;

public enum SyncState {
    DELETED, NETWORK, SUSPENDED, ERROR;
}
