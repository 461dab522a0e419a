package app.alert

/**
 * Whether this phone still receives the alerts it rings for as a relative ([receiving]), and when it last
 * proved it (the last successful check, [checkedAt] in ms, null if never).
 */
class AlertsStatus(val receiving: Boolean, val checkedAt: Long?)
