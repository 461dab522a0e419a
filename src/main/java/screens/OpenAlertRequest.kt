package screens

/** A request to open an alert's detail screen on the home screen; fromPush when a push opened it. */
data class OpenAlertRequest(val alertId: String?, val fromPush: Boolean)
