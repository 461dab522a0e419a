package app.alert.api

/**
 * A reply of the server outside 2xx: its HTTP status, its "message" and its "error" code
 * (e.g. "too_new", "not_on_site", "gone"; null when the reply has none).
 */
class ApiException(
    @JvmField val httpStatus: Int,
    message: String?,
    @JvmField val code: String?,
) : Exception(message)
