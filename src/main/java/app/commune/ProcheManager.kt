/*
 * Keeps the local state for a user's links to close contacts ("proches") and turns their alerts
 * into sirens or notifications. Server calls go through SignedApiClient. Their results are cached
 * as JSON strings in PreferenceStore under keys prefixed "proche.", and the load functions read
 * them back. Writes that change the cached lists or counts bump refreshCounter, so collectors of
 * refreshCounterFlow know to reload. Incoming alerts reach AlertNotifications by one of two paths:
 * handleIncomingAlert, deduplicated by a caller-held set, or notifyIfDue, throttled by a stored
 * per-alert timestamp. Both fall back to a full-screen siren notification when starting the alert
 * throws. runPeriodicCheck performs one round of topic, alert and check-request upkeep, and
 * scheduleModeWorker enqueues a 30-minute unique work named "proche".
 */
package app.commune

import account.AccountSync
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.alert.AlertIntents
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import com.google.firebase.messaging.FirebaseMessaging
import app.alert2.CommuneScreens
import app.alert2.DeviceKeys
import fr.ixnonex.App
import fr.ixnonex.R
import alert.AlertNotifications
import fr.ixnonex.data.ModeProche
import fr.ixnonex.ui.MainActivity
import app.json.JsonFields
import app.commune.TermsKt as Terms
import app.commune.Accept as TermsToAccept
import app.messaging.TopicSubscriber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject
import storage.PreferenceStore
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state apart from refreshCounter; everything else persists through a
 * PreferenceStore that prefs builds on each call.
 */
object ProcheManager {
    @JvmField
    val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    @JvmField
    val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * The server code is checked before the HTTP status, so a 403 carrying code "full" still shows
     * the "full" text. self picks wording for the current user or for the other side, and only
     * matters for "full" and "expired". A null status means no response, which shows the
     * unreachable text even when a fallback is given. The fallback is used only for a non-null
     * status other than 403 or 404 with no known code. Example: status 500, no code, fallback
     * "Erreur" gives "Erreur"; with a blank fallback it gives the unreachable text.
     */
    fun errorMessage(
        status: Int?,
        code: String?,
        fallback: String?,
        self: Boolean,
    ): String {
        return when {
            code == "full" -> if (self) {
                "Vous avez déjà 5 proches reliés : retirez-en un d'abord."
            } else {
                "Votre proche a déjà 5 proches reliés : il doit en retirer un d'abord."
            }

            code == "already" -> "Vous êtes déjà relié à cette personne."
            code == "tooMany" -> "Vous êtes déjà relié à 10 personnes : retirez-en une d'abord."
            code == "self" -> "C'est votre propre code."
            code == "expired" -> if (self) {
                "Le code a expiré. Touchez « Relier un proche » pour en afficher un nouveau."
            } else {
                "Code expiré ou déjà utilisé : demandez à votre proche d'en afficher un nouveau."
            }

            code == "unavailable" || status == 404 -> "Cette fonction n'est pas encore disponible. Réessayez plus tard."
            status == 403 -> "Votre compte n'est pas actif."
            status == null -> "Impossible de joindre le serveur. Réessayez plus tard."
            !fallback.isNullOrBlank() -> fallback
            else -> "Impossible de joindre le serveur. Réessayez plus tard."
        }
    }

    /**
     * Any non-ApiException, such as a network failure, is mapped with a null status and therefore
     * gets the unreachable message.
     */
    fun errorMessageFor(t: Throwable, self: Boolean): String = when (t) {
        is ApiException -> errorMessage(t.httpStatus, t.code, t.message, self)
        else -> errorMessage(null, null, null, self)
    }

    /**
     * Always wraps the application context rather than the context passed in.
     */
    @JvmStatic
    fun prefs(context: Context): PreferenceStore =
        PreferenceStore(context.applicationContext)

    /**
     * The value carries no meaning beyond changing. StateFlow drops equal values, so incrementing
     * guarantees that collectors see a new emission.
     */
    val refreshCounter = MutableStateFlow(0)
    @JvmField
    val refreshCounterFlow = refreshCounter.asStateFlow()

    /**
     * update retries its compare-and-set, so concurrent bumps are not lost.
     */
    fun bumpRefreshCounter() {
        refreshCounter.update { it + 1 }
    }

    /**
     * The server may send a count either as a number or as an array. A number is truncated (2.7
     * gives 2), an array gives its length, and a missing key, a null json or any other type gives
     * 0.
     */
    fun countOf(json: JSONObject?, key: String): Int = when (val value = json?.opt(key)) {
        is Number -> value.toInt()
        is JSONArray -> value.length()
        else -> 0
    }

    /**
     * Mirrors the "procheMode" section of the account JSON into prefs. Any exception inside
     * runCatching is swallowed, but the counter is still bumped afterwards.
     */
    fun applyProcheMode(ctx: Context, me: JSONObject) {
        runCatching {
            val procheMode = me.optJSONObject("procheMode")
            val proches = countOf(procheMode, "proches")
            val procheOf = countOf(procheMode, "procheOf")
            val store = prefs(ctx)
            // Only a literal JSON true stores "1", which is the exact value isAvailable tests for.
            store.put("proche.available", if (procheMode?.optBoolean("available") == true) "1" else null)
            store.put("proche.count", proches.toString())
            store.put("proche.ofCount", procheOf.toString())
            // healthConsentVersion becomes 0 when it is JSON null or missing.
            prefs(ctx).put("proche.health", (if (me.isNull("healthConsentVersion")) 0 else me.optInt("healthConsentVersion", 0)).toString())
            if (proches == 0) store.put("proche.proches", null)
            // The procheOf cache and every stored phone are dropped only when the user is linked
            // to nobody and does not have status "proche"; the empty set makes every phone key
            // stale.
            if (procheOf == 0 && me.optString("status") != "proche") {
                store.put("proche.procheOf", null)
                removePhonesNotIn(ctx, emptySet())
            }
            // The reminder is reset when there are no proches. Otherwise it is started at now only
            // when it is absent, so repeated calls keep an existing reminder time.
            if (proches == 0) store.put("proche.reminderAt", null)
            else if (loadTimestamp(ctx, "reminderAt") == null) {
                saveReminderTime(ctx, System.currentTimeMillis())
            }
            // The worker is kept for status "proche" or when someone has this user as a proche.
            // Because of the KEEP policy, repeated scheduling does not restart the period.
            if (me.optString("status") == "proche" || procheOf > 0) scheduleModeWorker(ctx)
            else cancelWorker(ctx)
        }
        bumpRefreshCounter()
    }

    /**
     * A missing or non-numeric stored value gives null.
     */
    @JvmStatic
    fun loadTimestamp(context: Context, key: String): Long? =
        prefs(context).get("proche.$key")?.toLongOrNull()

    @JvmStatic
    fun saveTimestamp(context: Context, key: String, value: Long) {
        prefs(context).put("proche.$key", value.toString())
    }

    @JvmStatic
    fun saveReminderTime(ctx: Context, time: Long) {
        saveTimestamp(ctx, "reminderAt", time)
    }

    @JvmStatic
    fun isAvailable(ctx: Context): Boolean =
        prefs(ctx).get("proche.available") == "1"

    /**
     * Reads the raw server array cached by refreshProcheOf and applies the same rules: entries
     * without an id or a name are skipped, and status defaults to "pending". Malformed JSON gives
     * an empty list.
     */
    @JvmStatic
    fun loadProcheOf(ctx: Context): List<ProcheOf> {
        val raw = prefs(ctx).get("proche.procheOf") ?: return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).map { i ->
                val json = arr.getJSONObject(i)
                val fields = JsonFields { key -> json.opt(key) }
                val id = fields.optString("id")
                val name = if (id != null) fields.optString("name") else null
                if (id != null && name != null) {
                    ProcheOf(
                        id,
                        name,
                        fields.optString("status") ?: "pending",
                        fields.optString("since"),
                        fields.opt("checkCode")
                    )
                } else {
                    null
                }
            }.filterNotNull()
        }.getOrNull() ?: emptyList()
    }

    /**
     * Entries that parseCommune rejects are dropped, and an unparseable cache gives an empty list.
     */
    @JvmStatic
    fun loadProches(ctx: Context): List<ProcheLink> {
        val raw = prefs(ctx).get("proche.proches") ?: return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).map { i -> CommuneScreens.parseCommune(arr.getJSONObject(i)) }.filterNotNull()
        }.getOrNull() ?: emptyList()
    }

    /**
     * True means no local status blocks ringing. The callers return early for "closed" themselves,
     * so "closed" returns false here.
     */
    @JvmStatic
    fun isClosedOrOut(status: String?) = status == null || status == "out"

    fun isDuress(ctx: Context, alertId: String) =
        prefs(ctx).get("proche.duress_$alertId") == "1"

    /**
     * Returns true only for the call that first sets the flag, so callers can tell a first duress
     * marking from a repeat.
     */
    @JvmStatic
    fun markDuress(ctx: Context, alertId: String): Boolean {
        if (isDuress(ctx, alertId)) return false
        prefs(ctx).put("proche.duress_$alertId", "1")
        return true
    }

    @JvmStatic
    fun markAlertActive(ctx: Context, alertId: String) {
        prefs(ctx).put("proche.alert_$alertId", "1")
    }

    // Each alert gets its own notification id, derived from its id.
    @JvmStatic
    fun cancelNotification(ctx: ContextWrapper, id: String) {
        runCatching {
            // Uses the low 16 bits of the hash plus 20000, giving ids from 20000 to 85535.
            // showSirenNotification uses the same formula, so this cancels that alert's
            // notification.
            NotificationManagerCompat.from(ctx).cancel((id.hashCode() and 0xFFFF) + 20000)
        }
    }

    /**
     * Duress takes priority over silent, and a null alert gets a generic prompt. The same text
     * fills both the collapsed and the expanded view.
     */
    fun notificationText(alert: ProcheAlert?): String {
        if (alert == null) return "Touchez pour voir les détails"
        if (alert.duress) return "Forcé(e) d'annuler : le danger continue. N'appelez PAS, appelez le 17. " + alert.fullLabel()
        if (alert.silent) return "Alerte discrète : ne l'appelez pas. " + alert.fullLabel()
        return "${alert.fullLabel()}. Touchez pour voir quoi faire."
    }

    /**
     * Only duress changes the title; silent alerts share the normal title.
     */
    fun notificationTitle(alert: ProcheAlert?): String {
        if (alert == null) return "🔴 Alerte d'un proche"
        val name = alert.senderName
        return if (alert.duress) "🚨 $name : SOUS CONTRAINTE"
        else "🔴 $name signale une urgence"
    }

    @JvmStatic
    fun showSirenNotification(context: Context, alertId: String, alert: ProcheAlert?) {
        // On API 33 and above this returns without posting when notification permission is
        // missing.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                context,
                "android.permission.POST_NOTIFICATIONS"
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        // The alert id's hash is used as the request code, so each alert keeps its own
        // PendingIntent instead of FLAG_UPDATE_CURRENT overwriting another alert's extras.
        val pending = PendingIntent.getActivity(
            context,
            alertId.hashCode(),
            AlertIntents.createProcheAlertIntent(context, alertId, true),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(context, "siren_v1")
            .setSmallIcon(R.drawable.ic_stat_alert_voisins)
            .setContentTitle(notificationTitle(alert))
            .setContentText(notificationText(alert))
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText(alert)))
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pending)
            .setFullScreenIntent(pending, true)
            .setAutoCancel(true)
            .build()
        // A failure to post, for example a SecurityException, is swallowed.
        runCatching { NotificationManagerCompat.from(context).notify((alertId.hashCode() and 0xFFFF) + 20000, notification) }
    }

    /**
     * Loads the whole phone map, changes one entry and writes it all back; a null phone removes
     * the member's entry.
     */
    @JvmStatic
    fun savePhone(ctx: Context, memberId: String, phone: String?) {
        val phones = loadPhones(ctx)
        if (phone == null) phones.remove(memberId) else phones.put(memberId, phone)
        prefs(ctx).put("proche.phones", phones.toString())
    }

    /**
     * The stale keys are collected first so the object is not modified while its key iterator is
     * in use. If nothing is stale, nothing is written.
     */
    fun removePhonesNotIn(ctx: Context, memberIds: Set<String>) {
        val phones = loadPhones(ctx)
        val stale = phones.keys().asSequence().filter { !memberIds.contains(it) }.toList()
        if (stale.isEmpty()) return
        for (key in stale) {
            phones.remove(key)
        }
        prefs(ctx).put("proche.phones", phones.toString())
    }

    /**
     * A missing or malformed stored value gives a fresh empty object. Callers mutate the returned
     * object and must save it themselves.
     */
    @JvmStatic
    fun loadPhones(context: Context): JSONObject =
        runCatching { JSONObject(prefs(context).get("proche.phones") ?: return@runCatching JSONObject()) }
            .getOrDefault(JSONObject())

    // Triggers the siren for an alert at most once per key in [triggered].
    fun handleIncomingAlert(
        ctx: Context,
        settings: AlertSettings,
        a: ProcheAlert,
        triggered: MutableSet<String>,
    ) {
        // Alerts that the server marks closed, or that are locally "closed", never ring.
        if (a.closed) return
        val id = a.id
        val status = settings.getAlert(id)
        if (status == "closed") return
        // This handles an alert that has become duress on the server but is not yet marked duress
        // locally.
        if (a.duress && !isDuress(ctx, id)) {
            // The duress siren is used only when the settings store has no "duress_<id>" flag and
            // the alert already has a local status other than null or "out". It fires once per
            // "<id>:duress" key and then skips the normal path. If either test fails, the alert
            // falls through to the normal path.
            if (settings.prefs.get("duress_$id") != "1" && !isClosedOrOut(status)) {
                if (triggered.add("$id:duress")) {
                    markAlertActive(ctx, id)
                    runCatching { AlertNotifications.startDuressAlert(ctx, id) }.onFailure {
                        showSirenNotification(ctx, id, a)
                    }
                }
                return
            }
        }
        // The normal path rings only when no local status blocks it and the id is new to
        // triggered. For a duress alert it also records duress locally, so the duress branch above
        // is not taken again for that alert.
        if (isClosedOrOut(status) && triggered.add(id)) {
            markAlertActive(ctx, id)
            if (a.duress) markDuress(ctx, id)
            runCatching { AlertNotifications.startNearbyAlert(ctx, id) }.onFailure {
                showSirenNotification(ctx, id, a)
            }
        }
    }

    /**
     * This is the polling path. It has no in-memory dedupe and is throttled by
     * "proche.notified_<id>": a missing timestamp counts as 0, so the first call rings. Example:
     * with a notification at minute 0, a call at minute 20 returns, and a call at minute 31 rings
     * again.
     */
    fun notifyIfDue(
        context: Context,
        settings: AlertSettings,
        alert: ProcheAlert,
        now: Long,
    ) {
        if (alert.closed) return
        val id = alert.id
        var status = settings.getAlert(id)

        if (status == "closed") return
        // True when the server now reports duress but the alert is not yet marked duress locally.
        val darkening = alert.duress && !isDuress(context, id)
        var resynced = false

        // An alert that turned into a duress alert must ring again.
        if (darkening) when (status) {
            "ringing" -> {
                // An alert that is already ringing switches to the duress alert and stops here. A
                // failure is ignored and there is no fallback notification.
                runCatching { AlertNotifications.startDuressAlert(context, id) }
                return
            }

            "silenced", "notified" -> {
                // A silenced or notified alert has its local status reset, so it passes the next
                // check and skips the 30-minute throttle.
                settings.setAlert(id, null)
                status = null
                resynced = true
            }
        }
        // Any other local status, such as "ringing" or an unknown value, means the alert is
        // already handled.
        if (!isClosedOrOut(status)) return

        if (!resynced) {
            val lastNotifiedAt = loadTimestamp(context, "notified_$id")
            if (now - (lastNotifiedAt
                    ?: 0) < 30 * 60 * 1000L
            ) return
        }
        markAlertActive(context, id)
        if (alert.duress) markDuress(context, id)
        // The timestamp is saved before starting, so a failed start still counts toward the
        // throttle.
        saveTimestamp(context, "notified_$id", now)
        runCatching { AlertNotifications.startNearbyAlert(context, id) }.onFailure {
            showSirenNotification(
                context,
                id,
                alert
            )
        }
    }

    @JvmStatic
    suspend fun runPeriodicCheck(context: Context, settings: AlertSettings) {
        // A single now is used for every step, so all throttles in one round compare against the
        // same moment.
        val now = System.currentTimeMillis()
        val app = context.applicationContext as Application
        val topicsAt = loadTimestamp(context, "topicsAt") ?: 0
        // Topics are refreshed at most once per 24 hours. The timestamp is saved even after a
        // failure or an unknown status, so the next attempt waits a full day.
        if (now - topicsAt > 24 * 60 * 60 * 1000L) {
            when (settings.getStatus()) {
                "proche" -> runCatching { subscribeProcheTopics(app, settings) }
                "active" -> runCatching { App.topicSubscriber.subscribeDevice(app, settings) }
                else -> Unit
            }
            saveTimestamp(context, "topicsAt", now)
        }

        // If fetching fails, the alert step is skipped. Each alert is isolated, so one failure
        // does not stop the others.
        runCatching { fetchAlerts(settings) }.getOrNull()?.forEach {
            runCatching {
                notifyIfDue(context, settings, it, now)
            }
        }

        val requestCheckAt = loadTimestamp(context, "checkRequestAt") ?: 0
        // Once per day this refreshes procheOf and posts a check request. checkRequest saves the
        // timestamp itself on success, and an ApiException saves it here so a server refusal is
        // not retried every round. Other failures leave the timestamp unchanged, so the next round
        // tries again.
        if (now - requestCheckAt > 24 * 60 * 60 * 1000L) {
            runCatching { refreshProcheOf(context, settings) }
            val failure = runCatching {
                checkRequest(
                    context,
                    settings
                )
            }.exceptionOrNull()
            if (failure is ApiException) saveTimestamp(context, "checkRequestAt", now)
        }
        // Pending links are ignored, so only accepted links can trigger the "not receiving"
        // notice.
        val latestProcheOfSince = latestSinceMillis(loadProcheOf(context))
        val notReceiving =
            isNotReceivingSince(loadTimestamp(context, "checkOkAt"), latestProcheOfSince, now)
        if (notReceiving) {
            val lastNoticedAt = loadTimestamp(context, "notReceivingAt") ?: 0
            // The notice is shown at most once every 3 days. Because this is the last step,
            // returning early here ends the whole round.
            if (now - lastNoticedAt <= 3 * 24 * 60 * 60 * 1000L) return
            if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val pending = PendingIntent.getActivity(
                    context,
                    8,
                    Intent(context, MainActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                val notification = NotificationCompat.Builder(context, "notice_v1")
                    .setSmallIcon(R.drawable.ic_stat_alert_voisins)
                    .setContentTitle("Votre téléphone ne reçoit plus les alertes")
                    .setContentText("Ouvrez Alerte Voisins pour le vérifier : vos proches comptent sur vous.")
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText("Ouvrez Alerte Voisins pour le vérifier : vos proches comptent sur vous."),
                    )
                    .setContentIntent(pending)
                    .setAutoCancel(true)
                    .setTimeoutAfter(12 * 60 * 60L * 1000)
                    .build()
                runCatching { NotificationManagerCompat.from(context).notify(1010, notification) }
            }

            // Saved even when permission blocked the notice, so the next attempt waits 3 days.
            saveTimestamp(context, "notReceivingAt", now)
        }
    }

    /**
     * Takes the newest "since" among non-pending links; unparseable dates are skipped, and null
     * means there is nothing to measure from.
     */
    fun latestSinceMillis(list: List<ProcheOf>): Long? = list.filter { !it.isPending }
        .mapNotNull { parseInstant(it.since)?.toEpochMilli() }
        .maxOrNull()

    @JvmStatic
    fun parseInstant(value: String?): Instant? {
        // Null or blank input gives null. A trailing-Z UTC form parses directly, and other
        // explicit offsets go through OffsetDateTime. Anything else gives null.
        val trimmed = value?.trim().orEmpty()
        if (trimmed.isEmpty()) return null
        return runCatching { Instant.parse(trimmed) }.getOrElse {
            runCatching {
                OffsetDateTime.parse(trimmed).toInstant()
            }.getOrNull()
        }
    }

    /**
     * Uses the same unique work name, "proche", that scheduleModeWorker enqueues.
     */
    fun cancelWorker(ctx: Context) {
        runCatching {
            WorkManager.getInstance(ctx)
                .cancelUniqueWork("proche")
        }
    }

    fun scheduleModeWorker(ctx: Context) {
        runCatching {
            // The work repeats every 30 minutes and only runs with a network connection; KEEP
            // leaves an existing schedule untouched.
            val request =
                PeriodicWorkRequestBuilder<ModeProche.Worker>(30, TimeUnit.MINUTES)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build()
            WorkManager.getInstance(ctx)
                .enqueueUniquePeriodicWork("proche", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }

    @JvmStatic
    fun emergencyNumber(type: String, duress: Boolean): Pair<String, String> = when {
        duress -> Pair("17", "Appeler la police (17)")
        type == "health" -> Pair("15", "Appeler le SAMU (15)")
        type == "intrusion" || type == "aggression" -> Pair(
            "17",
            "Appeler la police (17)"
        )

        else -> Pair("112", "Appeler les secours (112)")
    }

    /**
     * Both gaps must exceed 3 days, strictly. Example: the newest link is 5 days old; a last check
     * 4 days ago gives true, and one 1 day ago gives false. A null lastCheckedAt counts as
     * infinitely old, and having no accepted link gives false.
     */
    fun isNotReceivingSince(
        lastCheckedAt: Long?,
        latestProcheOfSince: Long?,
        now: Long,
    ) = latestProcheOfSince != null &&
            now - latestProcheOfSince > 3 * 24 * 60 * 60 * 1000L &&
            (lastCheckedAt?.let { now - it }
                ?: Long.MAX_VALUE) > 3 * 24 * 60 * 60 * 1000L

    /**
     * A network or API failure throws before any write. On success the raw array is cached,
     * including entries that are filtered out here, so loadProcheOf re-applies the same filter.
     * ofCount counts only non-pending members.
     */
    suspend fun refreshProcheOf(ctx: Context, settings: AlertSettings): List<ProcheOf> {
        val json = SignedApiClient.fetchJsonObject("GET", "/v1/proche/members", settings.getMemberId())
        val array = json.optJSONArray("members") ?: JSONArray()
        val members = (0 until array.length()).map { i ->
            val member = array.getJSONObject(i)
            val fields = JsonFields { key -> member.opt(key) }
            val id = fields.optString("id")
            val name = if (id != null) fields.optString("name") else null
            if (id != null && name != null) {
                ProcheOf(
                    id,
                    name,
                    fields.optString("status") ?: "pending",
                    fields.optString("since"),
                    fields.opt("checkCode")
                )
            } else {
                null
            }
        }.filterNotNull()
        val store = prefs(ctx)
        store.put("proche.procheOf", array.toString())
        store.put("proche.ofCount", members.count { !it.isPending }.toString())
        store.put(
            "proche.idleDeleteAt",
            if (json.isNull("idleDeleteAt")) null else json.optString("idleDeleteAt").takeUnless { it.isBlank() },
        )
        // Phones of members no longer in the list are dropped.
        removePhonesNotIn(ctx, members.map { it.id }.toSet())
        bumpRefreshCounter()
        return members
    }

    suspend fun previewDisplayName(memberId: String, token: String): String {
        // The device key pair must exist before any signed request. No member id is sent, since
        // the user may not be registered yet.
        DeviceKeys.ensureKeyPair()
        return SignedApiClient.fetchJsonObject(
            "POST",
            "/v1/proche/preview",
            null,
            JSONObject().put("memberId", memberId).put("token", token),
        ).getString("displayName")
    }

    /**
     * Registers this device as a proche, using the newest terms version and the inviter's memberId
     * and token; with org.json, putting a null value removes the key. memberId and deviceId are
     * required: getString throws if either is missing, leaving only the terms value written.
     * Returns checkCode, or 0 when absent.
     */
    suspend fun registerProche(
        ctx: Context,
        settings: AlertSettings,
        displayName: String,
        label: String?,
        memberId: String?,
        token: String?,
    ): Int {
        DeviceKeys.ensureKeyPair()
        val body = JSONObject().put("displayName", displayName).put("publicKey", DeviceKeys.getPublicKey())
            .put("label", label).put("platform", "android")
            .put("termsVersion", Terms.versions.last()).put("memberId", memberId).put("token", token)
        val json = SignedApiClient.fetchJsonObject("POST", "/v1/proche/register", null, body)
        settings.setTermsAccepted(
            if (json.isNull("termsAccepted")) null else json.optString("termsAccepted").takeUnless { it.isBlank() }
        )
        val store = settings.prefs
        store.put("memberId", json.getString("memberId"))
        store.put("deviceId", json.getString("deviceId"))
        val status = json.optString("status")
        // An empty status defaults to "proche", and an empty name defaults to the name that was
        // requested.
        store.put("status", if (status.isBlank()) "proche" else status)
        val name = json.optString("displayName")
        store.put("displayName", if (!name.isBlank()) name else displayName)
        // If the server did not report accepted terms, an acceptance is attempted; a failure is
        // ignored so registration still completes.
        if (store.get("termsAccepted") == null) {
            runCatching { syncTerms(settings) }
        }
        settings.setRegistered(true)
        val app = ctx.applicationContext as Application
        // A failed topic subscription is ignored, and the worker is scheduled regardless.
        runCatching { subscribeProcheTopics(app, settings) }
        scheduleModeWorker(ctx)
        return json.optInt("checkCode")
    }

    /**
     * "unknown" counts as already removed, and every other error is rethrown.
     */
    suspend fun removeProche(settings: AlertSettings, id: String) {
        try {
            SignedApiClient.fetchJsonObject("DELETE", "/v1/proches/$id", settings.getMemberId())
        } catch (e: ApiException) {
            // Already gone on the server side.
            if (e.code != "unknown") throw e
        }
    }

    /**
     * The timestamp is saved only after the request succeeds; runPeriodicCheck handles the failure
     * cases.
     */
    suspend fun checkRequest(ctx: Context, settings: AlertSettings) {
        SignedApiClient.fetchJsonObject("POST", "/v1/proche/check/request", settings.getMemberId())
        saveTimestamp(ctx, "checkRequestAt", System.currentTimeMillis())
    }

    /**
     * Returns respondersCount, or 0 when it is absent.
     */
    suspend fun respondToAlert(settings: AlertSettings, alertId: String): Int =
        SignedApiClient.fetchJsonObject("POST", "/v1/proche/alerts/$alertId/respond", settings.getMemberId())
            .optInt("respondersCount")

    suspend fun subscribeProcheTopics(app: Application, settings: AlertSettings) {
        // Does nothing without a Firebase app. The "sound_test" subscription may fail silently,
        // but the device subscription still runs and can throw.
        if (!TopicSubscriber.hasFirebaseApps(app)) return
        runCatching { FirebaseMessaging.getInstance().subscribeToTopic("sound_test").await() }
        App.topicSubscriber.subscribeDevice(app, settings)
    }

    suspend fun acceptInvite(settings: AlertSettings, memberId: String?, token: String?): Int =
        SignedApiClient.fetchJsonObject(
            "POST",
            "/v1/proche/accept",
            settings.getMemberId(),
            JSONObject().put("memberId", memberId).put("token", token),
        ).optInt("checkCode")

    /**
     * Refreshes the account from /v1/me, then posts acceptance only when resolveTerms returns
     * Accept. It stores the server's accepted value, or the posted version when that value is null
     * or blank.
     */
    suspend fun syncTerms(settings: AlertSettings) {
        val me = SignedApiClient.fetchJsonObject("GET", "/v1/me", settings.getMemberId())
        AccountSync.apply(settings, me)
        val upcoming = Terms.parseTermsInfo(me.optJSONObject("termsUpcoming"))
        val current = if (me.isNull("termsCurrent")) null else me.optString("termsCurrent").takeUnless { it.isBlank() }
        val status = Terms.resolveTerms(null, current, upcoming, Terms.currentParisDate())
        val version = (status as? TermsToAccept)?.version ?: return
        val result = SignedApiClient.fetchJsonObject(
            "POST",
            "/v1/me/terms",
            settings.getMemberId(),
            JSONObject().put("termsVersion", version),
        )
        val accepted = if (result.isNull("termsAccepted")) null else result.optString("termsAccepted").takeUnless { it.isBlank() }
        settings.setTermsAccepted(accepted ?: version)
    }

    suspend fun fetchAlert(settings: AlertSettings, alertId: String) =
        ProcheAlert.parse(
            SignedApiClient.fetchJsonObject("GET", "/v1/proche/alerts/$alertId", settings.getMemberId())
        )

    /**
     * Entries that ProcheAlert.parse rejects are dropped.
     */
    suspend fun fetchAlerts(settings: AlertSettings): List<ProcheAlert> {
        val array = SignedApiClient.fetchJsonArray("GET", "/v1/proche/alerts", settings.getMemberId())
        return (0 until array.length()).map { i -> ProcheAlert.parse(array.getJSONObject(i)) }.filterNotNull()
    }

    /**
     * Starts the reminder clock if it is not already running, and returns "" when the server sends
     * no name or a blank one.
     */
    suspend fun confirmProche(ctx: Context, settings: AlertSettings, id: String): String {
        val json = SignedApiClient.fetchJsonObject("POST", "/v1/proches/$id/confirm", settings.getMemberId())
        if (loadTimestamp(ctx, "reminderAt") == null) {
            saveReminderTime(ctx, System.currentTimeMillis())
        }
        val name = json.optString("name")
        return if (name.isBlank()) "" else name
    }

    // Returns the QR payload and its remaining validity in seconds.
    suspend fun createInvite(settings: AlertSettings): Pair<String, Int> {
        val json =
            SignedApiClient.fetchJsonObject("POST", "/v1/proches/invite", settings.getMemberId())
        val memberId = settings.getMemberId()!!
        // The QR payload has colon-separated fields, with the member id and the invite token at
        // the end.
        val payload = "ixnonex:proche:$memberId:${json.getString("token")}"
        val expiresAt = json.optString("expiresAt")
        // timeOffset moves local time onto the server clock before the expiry is measured. With
        // expiresAt 90 s ahead of server time the result is 90. A past expiry gives 1, anything
        // over 10 minutes gives 600, and a missing or unparseable date gives 600.
        val serverNow = System.currentTimeMillis() + SignedApiClient.timeOffset
        val parsed = parseInstant(expiresAt)
        return Pair(
            payload,
            parsed?.let { remaining ->
                ((remaining.toEpochMilli() - serverNow) / 1000).toInt().coerceIn(1, 600)
            } ?: 600,
        )
    }

    /**
     * On success or on "unknown", the member's stored phone is removed. Any other error propagates
     * before the phone is touched.
     */
    suspend fun removeMember(ctx: Context, settings: AlertSettings, memberId: String) {
        try {
            SignedApiClient.fetchJsonObject("DELETE", "/v1/proche/members/$memberId", settings.getMemberId())
        } catch (e: ApiException) {
            // Already gone on the server side.
            if (e.code != "unknown") throw e
        }
        savePhone(ctx, memberId, null)
    }

    suspend fun refreshProches(ctx: Context, settings: AlertSettings): List<ProcheLink> {
        // The raw array is cached and the count excludes pending links; a missing "proches" key
        // caches an empty array.
        val array = SignedApiClient.fetchJsonObject("GET", "/v1/proches", settings.getMemberId())
            .optJSONArray("proches") ?: JSONArray()
        prefs(ctx).put("proche.proches", array.toString())
        val proches = (0 until array.length()).map { i -> CommuneScreens.parseCommune(array.getJSONObject(i)) }.filterNotNull()
        prefs(ctx).put("proche.count", proches.count { !it.isPending }.toString())
        bumpRefreshCounter()
        return proches
    }
}
