package app.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import fr.ixnonex.R
import fr.ixnonex.ui.MainActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Mise à jour silencieuse de l'app : téléchargement, contrôle d'intégrité et installation
 */
object UpdateManager {
  private val mutex = Mutex()

  /** Si une version plus récente est disponible, lance le téléchargement et l'installation */
  suspend fun installUpdate(context: Context) {
    // Verrouillage indispensable pour sérialiser la fonction en cas de lancements simultanés
    mutex.withLock {
      val settings = AlertSettings(context)

      // Pas de mise à jour tant qu'une alerte est active
      if (settings.myActiveAlert != null) return

      val latest = fetchLatestVersion(settings) ?: return
      if (!isNewerVersion(latest.version) || latest.apk == null || latest.sha256 == null) return

      // Le "silencieux" s'arrête là où Android exige une permission spéciale
      if (!context.packageManager.canRequestPackageInstalls()) {
        notifyUpdateReminder(context, settings, latest.version)
        return
      }
      // ApkDownloader and ApkInstaller are coroutine bodies (CoroutineScope receiver).
      @Suppress("UNCHECKED_CAST")
      val apkFile = withContext(Dispatchers.IO, ApkDownloader(context, latest, null) as suspend CoroutineScope.() -> File?) ?: return

      @Suppress("UNCHECKED_CAST")
      withContext(Dispatchers.IO, ApkInstaller(context, apkFile, latest, null) as suspend CoroutineScope.() -> Any?)
    }
  }

  fun notifyUpdateReminder(
    context: Context,
    settings: AlertSettings,
    version: String,
  ) {
    val now = System.currentTimeMillis()
    // Anti-spam : au plus un rappel tous les 3 jours pour une même version
    val alreadyNotified = settings.prefs["updateReminderVersion"] == version
    val lastAt = if (alreadyNotified) settings.prefs["updateReminderAt"]?.toLongOrNull() ?: 0L else 0L
    if (now - lastAt < REMINDER_THROTTLE) return

    settings.prefs["updateReminderVersion"] = version
    settings.prefs["updateReminderAt"] = now.toString()

    val intent =
      Intent(context, MainActivity::class.java).addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      )
    val pending =
      PendingIntent.getActivity(
        context,
        REMINDER_REQUEST_CODE,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
      )

    showUpdateNotification(
      context,
      "Mise à jour d'Alerte Voisins disponible",
      "La version $version est prête. Touchez ici pour autoriser l'installation : les suivantes se feront toutes seules.",
      pending,
      REMINDER_TIMEOUT,
    )
  }

  @JvmStatic
  fun showUpdateNotification(
    context: Context,
    title: String,
    text: String,
    contentIntent: PendingIntent?,
    timeoutAfter: Long?,
  ) {
    val builder =
      NotificationCompat.Builder(context, "notice_v1")
        .setSmallIcon(R.drawable.app_icon)
        .setContentTitle(title)
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .setAutoCancel(true)

    contentIntent?.let { builder.setContentIntent(it) }
    timeoutAfter?.let { builder.setTimeoutAfter(it) }

    try {
      NotificationManagerCompat.from(context).notify(null, NOTIFICATION_ID, builder.build())
    } catch (e: Throwable) {
      // Échec d'affichage ignoré
    }
  }

  /** Plain client for the APK download (no signature). */
  @JvmField
  val client = lazy { OkHttpClient() }

  @JvmStatic
  fun isNewerVersion(version: String): Boolean {
    // On transforme "1.9.2" en une liste [1, 9, 2]
    val parts1 = version.split('.').map { it.toIntOrNull() ?: 0 }
    val parts2 = "1.9.4".split('.').map { it.toIntOrNull() ?: 0 }

    val max = maxOf(parts1.size, parts2.size)
    for (i in 0 until max) {
      val v1 = parts1.getOrElse(i) { 0 }
      val v2 = parts2.getOrElse(i) { 0 }

      if (v1 != v2) return v1 > v2
    }
    return false
  }

  suspend fun fetchLatestVersion(t: AlertSettings): Latest? =
    runCatching {
        val json = SignedApiClient.request("GET", "/v1/app/latest", t.memberId) as JSONObject
        val android = json.getJSONObject("android")

        Latest(
          android.getString("version"),
          // The app's own server (ixnonex.api.base) may serve the APK too.
          android.optString("apk").takeIf { it.startsWith("https://") || it.startsWith(SignedApiClient.baseUrl) },
          android.optString("sha256").takeIf { it.length == 64 },
          android.optString("url").takeIf { it.startsWith("https://") },
        )
      }
      .getOrNull()

  private const val REMINDER_THROTTLE = 3 * 24 * 60 * 60 * 1000L
  private const val NOTIFICATION_ID = 1008
  private const val REMINDER_REQUEST_CODE = 43
  private const val REMINDER_TIMEOUT = 12 * 60 * 60 * 1000L
}
