package account

import app.alert.AppStartup
import app.commune.AlertSettings
import org.json.JSONObject

/** Keeps the account's terms and health-consent state from a GET /v1/me reply. */
object AccountSync {
    @JvmStatic
    fun apply(settings: AlertSettings, me: JSONObject) = AppStartup.applyTermsSettings(settings, me)
}
