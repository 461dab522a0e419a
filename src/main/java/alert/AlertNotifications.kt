/*
 * Drives the phone side of alerts and sound tests: it sends action intents to SirenService to
 * start, silence or close the siren, posts or cancels the matching notifications, and keeps
 * sound-test state in PreferenceStore. Alert state lives under "alert_<id>", which closeAlert
 * reads to decide whether the siren service or this object handles the close. A sound test flows
 * from scheduleSoundTest, which records a pending entry and posts the question notice, to sendAck,
 * which sends the answer, stores it in soundTestAnswers and then clears the pending entry and the
 * notice.
 */
package alert

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import devicestatus.DeviceStatusReporter
import fr.ixnonex.R
import fr.ixnonex.alert.SirenService
import fr.ixnonex.alert.`SoundTests$AnswerReceiver` as AnswerReceiver
import fr.ixnonex.ui.MainActivity
import org.json.JSONObject
import S0.e_2
import S0.g_2
import S0.o_2
import storage.PreferenceStore
import app.alert2.AlertSupport

object AlertNotifications {

    /**
     * Posts under the fixed id 1003, so a newer closing notice replaces an older one; a failure to
     * post is swallowed by runCatching.
     */
    fun showAlertClosedNotice(context: Context, text: String) {
        val builder = g_2(context, "info_v2")
        builder.w.icon = R.drawable.ic_stat_alert
        builder.e = g_2.c("Alerte terminée")
        builder.f = g_2.c(text)
        builder.d(16, true)
        val notification = builder.b()
        runCatching { o_2(context).b(null, 1003, notification) }
    }

    @JvmStatic
    fun cancelAlertNotification(ctx: Context) {
        o_2(ctx).a(null, 1004)
    }

    @JvmStatic
    fun fromCode(code: Int): AlertInfo2 = AlertInfo2.entries.find { it.level == code } ?: AlertInfo2.ALARM

    @Suppress("SameParameterValue")
    fun notificationIdFor(alertId: String): Int = 1004 + (alertId.hashCode() and 0xffff)

    @JvmStatic
    fun startNearbyAlert(ctx: Context, alertId: String) = startSirenAction(ctx, "proche", alertId)

    @Suppress("SameParameterValue")
    @JvmStatic
    fun startSirenAction(context: Context, action: String, alertId: String) {
        // The action string, such as "proche", "proche_duress" or "closed", selects what the
        // service does for the alertId extra.
        context.startForegroundService(
            Intent(context, SirenService::class.java).setAction(action).putExtra("alertId", alertId),
        )
    }

    @JvmStatic
    fun silenceSiren(ctx: Context, alertId: String) {
        ctx.startService(Intent(ctx, SirenService::class.java).setAction("silence").putExtra("alertId", alertId))
    }

    @JvmStatic
    fun closeAlert(ctx: Context, alertId: String) {
        val prefs = PreferenceStore(ctx)
        val key = "alert_$alertId"
        val previous = prefs.getString(key)
        // While ringing, the service is asked to close the alert and nothing is stored here; only
        // if starting it throws does the code go on to record "closed" locally.
        if (previous == "ringing" && runCatching { startSirenAction(ctx, "closed", alertId) }.isSuccess) return
        prefs.putString(key, "closed")
        // The notice appears only if the alert had been silenced, ringing or notified, so closing
        // an unknown or already closed alert stays quiet; the alert's own notification is
        // cancelled first.
        if (previous == "silenced" || previous == "ringing" || previous == "notified") {
            runCatching { o_2(ctx).a(null, notificationIdFor(alertId)) }
            showAlertClosedNotice(ctx, "L'alerte a été clôturée.")
        }
    }

    private const val SOUND_TEST_NOTIFICATION_ID = 1011

    // Test ids are UUIDs; answers are kept as "id=1,id=0" (FlagsCodec).
    private val uuid = Regex(FlagsCodec.UUID_PATTERN.pattern.pattern())

    @Suppress("UNCHECKED_CAST")
    private fun parseSoundTestAnswers(value: String?) = FlagsCodec.parseFlags(value) as Map<String, Boolean>

    private fun withSoundTestAnswer(answers: Map<String, Boolean>, testId: String, heard: Boolean): String =
        FlagsCodec.encodeFlags(answers, testId, heard)

    fun getPendingSoundTest(ctx: Context): PendingSoundTest? {
        val prefs = PreferenceStore(ctx)
        // The pending entry has the form "testId|createdAtMillis|scheduledFlag"; no value means no
        // pending test.
        val value = prefs.getString("soundTestPending") ?: return null
        val parts = value.split("|")
        // Any other shape, a non-UUID id or a non-numeric timestamp makes the entry count as
        // absent instead of throwing.
        if (parts.size != 3 || !parts[0].matches(uuid) || parts[1].toLongOrNull() == null) return null
        val createdAt = parts[1].toLong()
        // The entry expires 24 hours after creation, and a future createdAt (negative age) is
        // rejected too; e.g. an age of 90,000,000 ms returns null.
        if (System.currentTimeMillis() - createdAt !in 0 until 86_400_000L) return null
        return PendingSoundTest(createdAt, parts[0], parts[2] == "1")
    }

    suspend fun sendAck(context: Context, testId: String, heard: Boolean): String? {
        if (!testId.matches(uuid)) return null
        val store = AlertSettings(context)
        // Read before the request because a successful ack clears the pending entry, which would
        // lose the scheduled flag.
        val scheduled = getPendingSoundTest(context)?.takeIf { it.id == testId }?.scheduled ?: false
        return try {
            // Any exception skips every local update and returns the retry message, so the answer
            // is stored only after the request returned.
            SignedApiClient.request("POST", "/v1/tests/$testId/ack", store.memberId, JSONObject().put("rang", heard))
            val prefs = store.prefs
            prefs.putString(
                "soundTestAnswers",
                withSoundTestAnswer(parseSoundTestAnswers(prefs.getString("soundTestAnswers")), testId, heard),
            )
            // Cleared only if the entry still names this test, so a newer pending test survives.
            if (getPendingSoundTest(context)?.id == testId) {
                prefs.putString("soundTestPending", null)
            }
            runCatching { o_2(context).a(null, SOUND_TEST_NOTIFICATION_ID) }
            if (heard && scheduled) AlertSupport.postTestSuccessNotice(context)
            DeviceStatusReporter.sendDeviceStatus(context)
            // null means success; callers get a message only on failure.
            null
        } catch (_: Exception) {
            "Réponse non envoyée : vérifiez la connexion puis réessayez."
        }
    }

    /**
     * null means no stored answer, which scheduleSoundTest uses to skip answered tests.
     */
    fun getSoundTestAnswer(ctx: Context, testId: String): Boolean? =
        parseSoundTestAnswers(PreferenceStore(ctx).getString("soundTestAnswers"))[testId]

    /** Ack silencieux : envoie rang=false sans enregistrer de réponse ni poster de notification. */
    suspend fun sendSilentAck(context: Context, testId: String) {
        // Failures are swallowed, so the caller cannot tell whether the ack arrived.
        runCatching {
            SignedApiClient.request(
                "POST",
                "/v1/tests/$testId/ack",
                PreferenceStore(context).getString("memberId"),
                JSONObject().put("rang", false),
            )
        }
    }

    fun scheduleSoundTest(ctx: Context, testId: String, scheduled: Boolean) {
        if (!testId.matches(uuid)) return
        if (getSoundTestAnswer(ctx, testId) != null) return
        val prefs = PreferenceStore(ctx)
        // The same test keeps its first timestamp, so rescheduling does not extend the 24-hour
        // window; a different test replaces the pending one.
        if (getPendingSoundTest(ctx)?.id != testId) {
            prefs.putString(
                "soundTestPending",
                "$testId|${System.currentTimeMillis()}|${if (scheduled) "1" else "0"}",
            )
        }
        showSoundTestNotice(ctx, testId, null)
    }

    fun showSoundTestNotice(ctx: Context, testId: String, text: String?) {
        AlertSupport.createNotificationChannels(ctx)
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // Request codes 80, 81 and 82 keep the three PendingIntents apart; with
        // FLAG_UPDATE_CURRENT a new testId overwrites the extras of the previous ones.
        val open = PendingIntent.getActivity(ctx, 80, createSoundTestIntent(ctx, testId), flags)
        // Yes goes to a broadcast receiver without opening the app; no opens MainActivity with
        // notHeard set.
        val heard = PendingIntent.getBroadcast(
            ctx,
            81,
            Intent(ctx, AnswerReceiver::class.java).setAction("fr.ixnonex.TEST_HEARD").putExtra("testId", testId),
            flags,
        )
        val noSound = PendingIntent.getActivity(
            ctx,
            82,
            createSoundTestIntent(ctx, testId).putExtra("notHeard", true),
            flags,
        )
        val message = text ?: "Votre réponse permet de vérifier ce téléphone."
        val builder = g_2(ctx, "notice_v1")
        builder.w.icon = R.drawable.ic_stat_alert
        builder.e = g_2.c("Avez-vous entendu la sirène ?")
        builder.f = g_2.c(message)
        val style = e_2()
        style.b = g_2.c(message)
        builder.f(style)
        builder.g = open
        builder.a(0, "Oui, entendu", heard)
        builder.a(0, "Non, aucun son", noSound)
        builder.x = true
        builder.d(16, true)
        builder.u = 43_200_000L
        val notification = builder.b()
        // The fixed id 1011 keeps a single sound-test notice, which sendAck cancels by the same
        // id.
        runCatching { o_2(ctx).b(null, SOUND_TEST_NOTIFICATION_ID, notification) }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the intent may be started from a non-activity
     * context.
     */
    fun createSoundTestIntent(ctx: Context, testId: String): Intent =
        Intent(ctx, MainActivity::class.java).setAction("fr.ixnonex.SOUND_TEST").putExtra("testId", testId).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK,
        )

    @JvmStatic
    fun startDuressAlert(ctx: Context, alertId: String) = startSirenAction(ctx, "proche_duress", alertId)
}
