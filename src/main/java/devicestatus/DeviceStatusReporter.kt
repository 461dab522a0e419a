/*
 * Builds a JSON health report of the device's alert setup and sends it as a signed POST, then
 * records the outcome in settings. The one suspend entry point first checks registration and
 * opt-out flags in AlertSettings. It then gathers permission and power checks, phone battery,
 * alert preferences and up to four paired buttons into a single body. On success it writes a send
 * time to the same preferences, and on failure an error message. Coroutine cancellation is
 * rethrown rather than counted as a failure.
 */
package devicestatus

import alert.send.AlertApp
import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import fr.ixnonex.App
import java.time.Instant
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject

object DeviceStatusReporter {
    /**
     * Collects the current health snapshot and sends it to
     * POST /v1/devices/status. Returns true when the request succeeded,
     * false when the device is not registered, reports are switched off
     * or the request failed.
     */
    suspend fun sendDeviceStatus(context: Context): Boolean {
        val s = AlertSettings(context)
        val prefs = s.prefs
        // The request is signed with the member id, so without it, or without a stored deviceId,
        // nothing is built or sent.
        if (s.getMemberId() == null || prefs["deviceId"] == null) return false
        // Only the exact string "1" opts out; null or any other value leaves reports on.
        if (prefs["statusReportsOff"] == "1") return false

        val nm = context.getSystemService(NotificationManager::class.java)
        val pm = context.getSystemService(PowerManager::class.java)

        // If that package is not installed, getApplicationInfo throws, and any throwable here
        // counts as disabled, which makes the duraspeed check below pass.
        val duraSpeedEnabled =
            try { context.packageManager.getApplicationInfo("com.mediatek.duraspeed", 0).enabled }
            catch (_: Throwable) { false }

        // Each entry is a boolean and is sent as one key of the nested "checks" object; fullScreen
        // is treated as granted below API 34, where canUseFullScreenIntent is not available.
        val checks = mapOf(
            "push" to App.pushRoutingReady((context.applicationContext as Application)),
            "notifications" to NotificationManagerCompat.from(context).areNotificationsEnabled(),
            "location" to (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED),
            "backgroundLocation" to
                (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED),
            "dnd" to nm.isNotificationPolicyAccessGranted,
            "fullScreen" to
                (Build.VERSION.SDK_INT < 34 || nm.canUseFullScreenIntent()),
            "battery" to pm.isIgnoringBatteryOptimizations(context.packageName),
            // DuraSpeed counts as fine when absent/disabled, battery-exempt or marked done
            "duraspeed" to
                (!duraSpeedEnabled || pm.isIgnoringBatteryOptimizations(context.packageName) ||
                        prefs["duraSpeedDone"] == "1"),
            "pin" to s.hasPin(),
            "contacts" to s.getContacts().isNotEmpty(),
            "autoUpdate" to context.packageManager.canRequestPackageInstalls()
        )

        // Model example: manufacturer "samsung" and model "SM-A515F" give "Samsung SM-A515F", cut
        // to 60 chars. A missing sound falls back to "builtin:siren" and is sent as "siren",
        // capped at 30 chars. quietNight is sent as "from-to" or JSON null.
        val body = JSONObject()
            .put("appVersion", "1.9.4")
            .put("osVersion", "Android " + Build.VERSION.RELEASE)
            .put(
                "model",
                (Build.MANUFACTURER.replaceFirstChar { it.uppercase() } + " ${Build.MODEL}")
                    .take(60)
            )
            .put("alertLevel", s.getAlertLevel())
            .put("sound", (prefs["alertSound"] ?: "builtin:siren").removePrefix("builtin:").take(30))
            .put("absent", s.isAbsent())
            .put("quietNight", if (s.isQuietNight()) "${s.getQuietFrom()}-${s.getQuietTo()}" else JSONObject.NULL)
            .put("silentTest", s.isSilentMonthlyTest())
            .put("lastPushAt", prefs["lastPushAt"] ?: JSONObject.NULL)
            .put("checks", JSONObject(checks))

        // Phone battery level (only when within 0..100) and charging state
        context.getSystemService(BatteryManager::class.java)?.let { bm ->
            (bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                .takeIf { it in 0..100 })?.let { body.put("phoneBattery", it) }
            // Charging is sent whenever BatteryManager is available, even when the capacity was
            // dropped for being outside 0..100, for example Integer.MIN_VALUE when the property is
            // unsupported.
            body.put("charging", bm.isCharging)
        }

        // Only the first four buttons are reported; a name is cut to 40 chars, an unknown battery
        // becomes JSON null, and the ready time goes from epoch millis to an ISO-8601 instant
        // string.
        val devices = buildList {
            for (d in AlertApp.getButtons().take(4)) {
                add(
                    JSONObject()
                        .put("name", AlertApp.displayName(d).take(40))
                        .put("battery", s.getBattery(d.bdAddr) ?: JSONObject.NULL)
                        .put("connected", AlertApp.isConnected(d))
                        // ISO-8601 instant
                        .put(
                            "lastReadyAt",
                            s.getReadyAt(d.bdAddr)?.let { java.time.Instant.ofEpochMilli(it).toString() }
                                ?: JSONObject.NULL
                        )
                )
            }
        }
        // With no buttons the key is left out entirely rather than sent as an empty array.
        if (devices.isNotEmpty()) body.put("flic", JSONArray(devices))

        // Any thrown exception other than cancellation counts as failure; the response itself is never inspected.
        val result = runCatching {
            SignedApiClient.sendSignedRequest(
                method = "POST",
                path = "/v1/devices/status",
                memberId = s.getMemberId(),
                body = body
            )
        }
        // runCatching also catches CancellationException, so it is rethrown here to let the
        // calling coroutine cancel normally instead of logging a send error.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val ok = result.isSuccess
        if (ok) {
            // The stored time is an ISO-8601 instant string, and any earlier error message is
            // cleared.
            prefs["statusSentAt"] = Instant.now().toString()
            prefs["statusError"] = null
        } else {
            // statusSentAt is left alone, so it still holds the last successful send time.
            prefs["statusError"] =
                "Le diagnostic n'a pas pu être envoyé. Un nouvel essai sera fait au retour dans l'application."
        }
        return ok
    }
}
