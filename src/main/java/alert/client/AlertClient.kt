package alert.client

import android.content.Context
import app.alert.api.SignedApiClient
import app.alert2.RelativesScreensKt
import app.commune.AlertSettings
import location.LocationFinder
import org.json.JSONObject

/** Crée l’alerte au relais, depuis l’écran SOS comme en arrière-plan (tuile, bouton Bluetooth). */
object AlertClient {
    /**
     * Envoie une alerte de [type] avec la position du téléphone, si elle est connue, et jusqu’à
     * deux proches à prévenir par SMS ; elle devient l’alerte en cours du téléphone. Une erreur
     * du relais (ApiException) ou du réseau est levée telle quelle.
     */
    @JvmStatic
    suspend fun sendAlert(context: Context, type: String, discreet: Boolean, immediate: Boolean): String {
        val settings = AlertSettings(context)
        val body = JSONObject()
            .put("type", type)
            .put("discreet", discreet)
            .put("immediate", immediate)
            .put("contacts", RelativesScreensKt.buildContactsJson(settings))
        // Without a fix the relay places the alert at the member's home.
        LocationFinder.locate(context)?.let {
            body.put("lat", it.latitude).put("lon", it.longitude).put("accuracyM", it.accuracy)
        }
        val alert = SignedApiClient.sendSignedRequest("POST", "/v1/alerts", settings.memberId, body)
        val alertId = alert.getString("id")
        settings.prefs.putString("myActiveAlert", alertId)
        // A discreet alert is marked silent (no lock-screen display, no status notification); the
        // duress code marks the alert it stops. The responder count starts again from none.
        settings.prefs.putString("myActiveAlertSilent", if (discreet) "1" else null)
        settings.prefs.putString("myAlertResponders", null)
        return alertId
    }
}
