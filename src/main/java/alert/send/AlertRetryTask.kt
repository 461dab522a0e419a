/*
 * Sends an alert through AlertClient.sendAlert, making up to three attempts, and tells the user
 * the outcome. Each attempt is preceded by a wait taken from the list, and its exception is
 * captured rather than thrown. On success the method returns at once and shows a notification only
 * when silent is false. An ApiException with a 4xx status other than 408 or 409 ends the retries
 * early; otherwise the last error picks a French title and reason for AlertApp.notifyUser.
 */
package alert.send

import alert.client.AlertClient
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.alert.api.ApiException
import c4.h_2
import c4.o_2
import fr.ixnonex.R
import fr.ixnonex.ui.MainActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import network.TlsUtils

class AlertRetryTask(private val silent: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var lastError: Throwable? = null
        // Waits come before each attempt, so the first try runs immediately and the third starts
        // 20 s after the first, plus the time the earlier attempts took.
        for (waitMs in listOf(0L, 5_000L, 15_000L)) {
            delay(waitMs)
            val result = runCatching {
                AlertClient.sendAlert(AlertApp.app, "other", silent, false)
            }
            val error = result.exceptionOrNull()
            lastError = error
            if (error == null) {
                if (!silent) {
                    // With request code 8 and FLAG_UPDATE_CURRENT, a matching existing
                    // PendingIntent is reused and its extras are refreshed.
                    val tapIntent = PendingIntent.getActivity(
                        AlertApp.app,
                        8,
                        Intent(AlertApp.app, MainActivity::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                    // The notification closes when tapped, or after 12 × 60 × 60 000 = 43 200 000
                    // ms, which is 12 hours.
                    val notif = NotificationCompat.Builder(AlertApp.app, "alert_v1")
                        .setSmallIcon(R.drawable.ic_stat_alert)
                        .setContentTitle("Alerte envoyée à vos voisins")
                        .setContentText("Touchez pour la suivre ou l'annuler.")
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(tapIntent)
                        .setAutoCancel(true)
                        .setTimeoutAfter(12 * 60 * 60_000L)
                        .build()
                    // Any exception from notify, such as a missing notification permission, is
                    // dropped, so a sent alert still ends as a success.
                    runCatching {
                        NotificationManagerCompat.from(AlertApp.app).notify(null, 1006, notif)
                    }
                }
                return
            }
            // Client errors other than timeout and conflict are not retried.
            if (error is ApiException) {
                val status = error.httpStatus
                // For example, 404 stops at once, while 408, 409, 500 or an error that is not an
                // ApiException goes on to the next wait.
                if (status in 400..499 && status != 408 && status != 409) break
            }
        }
        val userError = lastError
        val title = if (TlsUtils.isClientHttpError(userError)) {
            "Alerte Voisins : alerte refusée"
        } else {
            "Alerte Voisins : envoi impossible"
        }
        // The reason mirrors the error type: a client-error ApiException is mapped by status,
        // another ApiException reads as no server reply, IOException as no network, and anything
        // else uses its own message.
        val reason = if (userError is ApiException && TlsUtils.isClientHttpError(userError)) {
            val message = userError.message.orEmpty()
            when {
                userError.httpStatus == 401 ->
                    "Ce téléphone n'est plus reconnu : ouvrez l'app Alerte Voisins."

                userError.httpStatus == 403 && o_2.j(message, "compte", false) ->
                    "Votre compte n'est pas actif."

                userError.httpStatus == 429 && !h_2.o(message, "alerte") ->
                    "Trop de demandes depuis ce réseau."

                // If no status-specific case matched and h_2.w(message) is false, the server's own
                // message is shown, ended with a dot.
                !h_2.w(message) ->
                    TlsUtils.withTrailingDot(message)

                else ->
                    "Refusée par le serveur (erreur ${userError.httpStatus})."
            }
        } else if (userError is ApiException) {
            "Le serveur ne répond pas."
        } else if (userError == null || userError is IOException) {
            "Pas de réseau."
        } else {
            userError.message
                ?.takeUnless { h_2.w(it) }
                ?.let { TlsUtils.withTrailingDot(it) }
                ?: "Pas de réseau."
        }
        // The emergency numbers are appended when h_2.o(reason, "17") is false; for example, "Pas
        // de réseau." becomes "Pas de réseau. Appelez le 17 ou le 112."
        val message = if (!h_2.o(reason, "17")) "$reason Appelez le 17 ou le 112." else reason
        AlertApp.notifyUser(title, message)
    }
}
