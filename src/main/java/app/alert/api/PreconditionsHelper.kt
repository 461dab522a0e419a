package app.alert.api

/** Defaults of SignedApiClient before the app sets its own. */
internal object PreconditionsHelper {
    /** No device id until the app provides one. */
    val defaultDeviceIdProvider: () -> String? = { null }
}
