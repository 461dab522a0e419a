package app.alert.api

/** A raw reply of the server: HTTP status, body text and the local time it was received. */
internal data class ApiResponse(val code: Int, val body: String, val receivedAt: Long)
