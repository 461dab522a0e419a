/*
 * Runs a foreground service that takes alert intents, checks each alert against the server, and
 * then rings a siren, posts a plain notification, or records the alert as quiet, out of zone or
 * closed. onStartCommand branches on the intent action. Each check runs on a main-thread coroutine
 * scope, is serialized by mutex and is counted in pendingTasks. Per-alert states are read and
 * written through AlertSettings. showAlert and handleDuress start the sound and the foreground
 * siren notification, stopSiren tears them down, and stopIfIdle ends the service once no task is
 * pending and no sound handle is held.
 */
package fr.ixnonex.alert

import alert.AlertInfo
import alert.AlertParser
import alert.AlertInfo2 as AlertLevel
import alert.AlertNotifications
import alert.AlertSounds2
import alert.PlayingSound
import alert.AedDevice
import alert.AlertSendResult
import alert.GotValue
import alert.AlertAction
import alert.RingZoneChecker
import alert.shutDown
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import app.commune.ProcheAlert
import app.commune.ProcheManager
import fr.ixnonex.R
import app.alert.AlertIntents
import fr.ixnonex.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import location.LocationFinder
import app.widget.WidgetStateStore
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

// Diffuse la sirène et affiche les notifications d'alerte
class SirenService : Service() {
	companion object {
		// États d'une alerte déjà signalée sur l'appareil
		@JvmField
		val activeStates = setOf("ringing", "silenced", "notified")
	}

	/**
	 * SupervisorJob keeps one failing check from cancelling the others. Dispatchers.Main means
	 * pendingTasks, sirenHandle and lastNotification are only touched on the main thread, the same
	 * thread as onStartCommand.
	 */
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

	/**
	 * Every launched check holds this lock for its whole run, so two pushes for the same alert are
	 * handled one after the other and the second one sees the state the first one wrote.
	 */
	val mutex = Mutex()

	/**
	 * Set in onCreate, which Android calls before any onStartCommand, so the branches below can
	 * read it directly.
	 */
	lateinit var settings: AlertSettings

	/**
	 * Null when no sound is playing. stopIfIdle will not stop the service while this is set.
	 */
	private var sirenHandle: PlayingSound? = null

	/**
	 * Waits for the ringing sound to end and then stops the siren. showAlert replaces it on each
	 * new ring.
	 */
	private var reminderJob: Job? = null

	// Nombre de tâches lancées encore en cours ; le service ne s'arrête qu'une fois revenu à zéro
	var pendingTasks = 0

	// Notification de sirène affichée au premier plan
	private var lastNotification: Notification? = null

	/**
	 * Each branch either enters the foreground before launching work or calls stopIfIdle itself,
	 * so no intent leaves the service running with nothing to do. START_NOT_STICKY means the
	 * system does not restart the service with a null intent after killing it.
	 */
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		val alertId = intent?.getStringExtra("alertId")
		when (intent?.action) {
			"check" -> {
				// If a siren notification is already showing, it is reused, and
				// startForegroundCompat then keeps id 1001 instead of replacing it with the check
				// notification.
				startForegroundCompat(lastNotification ?: buildCheckNotification(false))
				if (alertId != null) {
					// The increment happens before launch and the decrement sits in finally, so
					// stopIfIdle cannot stop the service between the two, even if the check
					// throws.
					pendingTasks++
					scope.launch {
						try {
							mutex.withLock { checkAlert(alertId) }
						} finally {
							pendingTasks--
							stopIfIdle()
						}
					}
				}
			}
			"proche" -> {
				startForegroundCompat(lastNotification ?: buildCheckNotification(true))
				if (alertId != null) {
					pendingTasks++
					scope.launch {
						try {
							mutex.withLock { checkProche(alertId) }
						} finally {
							pendingTasks--
							stopIfIdle()
						}
					}
				}
			}
			"proche_duress" -> {
				startForegroundCompat(lastNotification ?: buildCheckNotification(true))
				if (alertId != null) {
					// Réinitialise d'abord pour que l'alerte déjà traitée soit de nouveau prise en compte
					resetProcheProcessedState(alertId)
					pendingTasks++
					scope.launch {
						try {
							mutex.withLock { checkProche(alertId) }
						} finally {
							pendingTasks--
							stopIfIdle()
						}
					}
				}
			}
			"closed" -> {
				startForegroundCompat(lastNotification ?: buildCheckNotification(false))
				if (alertId != null) {
					// The state is read before it is overwritten, so the siren is stopped and the
					// closed notice shown only for an alert this device had rung, silenced or
					// notified.
					val wasActive = settings.getAlert(alertId) in activeStates
					settings.setAlert(alertId, "closed")
					WidgetStateStore.updateState(this) { it.withoutAlert(alertId) }
					AlertNotifications.cancelAlertNotification(this)
					if (wasActive) {
						stopSiren()
						NotificationManagerCompat.from(this)
							.cancel(null, AlertNotifications.notificationIdFor(alertId))
						AlertNotifications.showAlertClosedNotice(this, "L'alerte a été clôturée.")
					}
				}
				// Runs even without an alertId so that a bare "closed" intent still lets the
				// service stop.
				stopIfIdle()
			}
			"silence" -> {
				// Seule une alerte qui sonne passe à l'état "silenced"
				if (alertId != null && settings.getAlert(alertId) == "ringing") {
					settings.setAlert(alertId, "silenced")
				}
				// Runs whatever the state, so the notification's stop button always cuts the
				// sound. A "notified" or "quiet" state stays as it is.
				stopSiren()
				stopIfIdle()
			}
			"aed" -> {
				// "out" is allowed as well, so a neighbour outside the ring zone is still asked to
				// bring a defibrillator.
				if (alertId != null && settings.getAlert(alertId) in (activeStates + "out")) {
					startForegroundCompat(lastNotification ?: buildCheckNotification(false))
					pendingTasks++
					scope.launch {
						try {
							mutex.withLock { checkAed(alertId) }
						} finally {
							pendingTasks--
							stopIfIdle()
						}
					}
				}
			}
			"duress" -> {
				startForegroundCompat(lastNotification ?: buildCheckNotification(false))
				// Une alerte de proche sous contrainte est revérifiée comme alerte de proche
				if (alertId != null && ProcheManager.prefs(this).getString("proche.alert_$alertId") == "1") {
					// Called before the check is launched, so the cleared state is in place when
					// checkProche takes the lock.
					resetProcheProcessedState(alertId)
					pendingTasks++
					scope.launch {
						try {
							mutex.withLock { checkProche(alertId) }
						} finally {
							pendingTasks--
							stopIfIdle()
						}
					}
				} else if (alertId != null) {
					pendingTasks++
					scope.launch {
						try {
							mutex.withLock { handleDuress(alertId) }
						} finally {
							pendingTasks--
							stopIfIdle()
						}
					}
				}
			}
			"test" -> {
				// The "test" action is only matched when intent is non-null, so the !! cannot fail
				// here.
				val testId = intent!!.getStringExtra("testId")
				if (testId == null) {
					stopIfIdle()
					return START_NOT_STICKY
				}
				val scheduled = intent.getBooleanExtra("scheduled", false)
				// With no member id nothing is sent. The empty coroutine only balances the counter
				// and lets stopIfIdle run after startForeground.
				if (settings.memberId == null) {
					startForegroundCompat(buildCheckNotification(false))
					pendingTasks++
					scope.launch {
						pendingTasks--
						stopIfIdle()
					}
					return START_NOT_STICKY
				}
				// Toute notification de test rafraîchit la date du dernier push reçu
				settings.prefs.putString("lastPushAt", Instant.now().toString())
				// Only a scheduled test can be silent. A manual test always takes one of the
				// branches below.
				val silentScheduled =
					scheduled && settings.isSilentMonthlyTest()
				if (silentScheduled) {
					startForegroundCompat(buildTestNotification())
					pendingTasks++
					// shutDown releases the task once both sends have returned.
					scope.launch { shutDown(testId) }
				} else if (AlertNotifications.getSoundTestAnswer(this, testId) != null) {
					// Test déjà traité
					stopIfIdle()
				} else if (sirenHandle != null) {
					// Une sirène est déjà en cours : réponse immédiate sans nouveau son
					AlertNotifications.scheduleSoundTest(this, testId, scheduled)
					stopIfIdle()
				} else {
					startForegroundCompat(buildTestNotification())
					val level = AlertNotifications.fromCode(settings.alertLevel)
					// When isNightSoundEnabled is true no sound is played, the handle stays null,
					// and the answer below is scheduled without waiting.
					sirenHandle =
						if (settings.isNightSoundEnabled()) {
							null
						} else {
							AlertSounds2.play(
								this,
								level,
								AlertSettings.resolveAlertSound(settings),
								null,
							)
						}
					pendingTasks++
					scope.launch {
						try {
							// Suspends until the sound ends, so the test is answered only after
							// the full sound has played.
							sirenHandle?.awaitCompletion()
							AlertNotifications.scheduleSoundTest(this@SirenService, testId, scheduled)
						} finally {
							// Clears sirenHandle before the counter drops, so stopIfIdle can
							// actually stop the service.
							stopSiren()
							pendingTasks--
							stopIfIdle()
						}
					}
				}
			}
			else -> stopIfIdle()
		}
		return START_NOT_STICKY
	}

	// Demande de défibrillateur : prévient les voisins tant que personne ne l'a apporté
	suspend fun checkAed(alertId: String) {
		// Any network or parse failure becomes null, and then nothing is shown.
		val info =
			runCatching {
				AlertParser.parseAlert(
					SignedApiClient.request("GET", "/v1/alerts/$alertId", settings.memberId, timeoutMs = 10000L),
				)
			}.getOrNull()
		// Only another member's alert that asks for a defibrillator produces a notice. The sender
		// never gets this notice.
		if (info != null && !info.mine && info.aedRequested) {
			// Only the first device in the list is named. With an empty list the message falls
			// back to the generic text.
			val aed = info.aeds.firstOrNull() as AedDevice?
			val where =
				if (aed == null) {
					"Un voisin sur place en a besoin."
				} else {
					"Apportez celui du ${aed.fullAddress} (${aed.distanceM} m du lieu de l'alerte)."
				}
			val bringer = info.aedFetcher
			val action =
				if (bringer == null) {
					" Touchez pour dire que vous y allez."
				} else {
					" $bringer s'en charge déjà."
				}
			// Example: no device and no bringer gives "Un voisin sur place en a besoin. Touchez
			// pour dire que vous y allez."
			val text = where + action
			// The request code is offset by one from the one the alert notifications use for their
			// open intent, and the notification id below is offset by 65536, so this notice does
			// not replace the main alert notification.
			val open =
				PendingIntent.getActivity(
					this,
					alertId.hashCode() + 1,
					buildIntent(alertId, false),
					PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
				)
			val notification =
				NotificationCompat.Builder(this, "alert_v1")
					.setSmallIcon(R.drawable.ic_notification)
					.setContentTitle("Défibrillateur demandé")
					.setContentText(text)
					.setStyle(NotificationCompat.BigTextStyle().bigText(text))
					.setCategory(NotificationCompat.CATEGORY_MESSAGE)
					.setPriority(NotificationCompat.PRIORITY_HIGH)
					.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
					.setContentIntent(open)
					.setAutoCancel(true)
					.build()
			// A failed notify, for example when notifications are not allowed, is swallowed so the
			// check still finishes.
			runCatching {
				NotificationManagerCompat.from(this)
					.notify(null, AlertNotifications.notificationIdFor(alertId) + 65536, notification)
			}
		}
	}

	// Alerte annulée sous contrainte : traitée une seule fois par alerte
	suspend fun handleDuress(alertId: String) {
		// The marker is written before the fetch, so a repeated duress push is ignored even if
		// this first fetch fails. On this account's own alert (marked by checkAlert) the status
		// notification goes.
		if (settings.prefs.getString("duress_$alertId") == "1") return AlertNotifications.cancelAlertNotification(this)
		settings.prefs.putString("duress_$alertId", "1")
		val info =
			runCatching {
				AlertParser.parseAlert(
					SignedApiClient.request("GET", "/v1/alerts/$alertId", settings.memberId, timeoutMs = 10000L),
				)
			}.getOrNull()
		// The location is looked up only when the alert could be fetched, because its coordinates
		// are needed for the comparison.
		val location = if (info == null) null else LocationFinder.locate(this)
		if (info != null && location != null) {
			// A device already inside the radius of the alert is treated as being on the spot. The
			// sound stops and the alert notification is removed with no duress warning.
			if (RingZoneChecker.isWithinRadius(location, info.lat, info.lon)) {
				if (settings.getAlert(alertId) == "ringing") {
					stopSiren()
				}
				settings.setAlert(alertId, "quiet")
				NotificationManagerCompat.from(this).cancel(null, AlertNotifications.notificationIdFor(alertId))
				return
			}
		}
		// When the fetch failed this is null. alertTitle and alertText then use the generic duress
		// wording through their duress flag.
		val duressInfo = info?.let { AlertInfo.copy(it, false, true, null, 0x880) }
		// While the siren is actually playing, the foreground siren notification is rebuilt with
		// the duress text instead of a second notification being posted.
		if (settings.getAlert(alertId) == "ringing" && sirenHandle != null) {
			val notification = buildSirenNotification(alertId, duressInfo, null, false, true)
			// Set before startForegroundCompat so that it takes id 1001 and replaces the current
			// siren notification in place.
			lastNotification = notification
			startForegroundCompat(notification)
		} else {
			// Same request code and notification id as the earlier alert notification, so this
			// silent duress notice replaces it.
			val open =
				PendingIntent.getActivity(
					this,
					alertId.hashCode(),
					buildIntent(alertId, false),
					PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
				)
			val notification =
				NotificationCompat.Builder(this, "alert_v1")
					.setSmallIcon(R.drawable.ic_notification)
					.setContentTitle(alertTitle(duressInfo, true))
					.setContentText(alertText(duressInfo, true))
					.setStyle(NotificationCompat.BigTextStyle().bigText(alertText(duressInfo, true)))
					.setCategory(NotificationCompat.CATEGORY_MESSAGE)
					.setPriority(NotificationCompat.PRIORITY_HIGH)
					.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
					.setSilent(true)
					.setContentIntent(open)
					.setAutoCancel(true)
					.build()
			runCatching {
				NotificationManagerCompat.from(this)
					.notify(null, AlertNotifications.notificationIdFor(alertId), notification)
			}
		}
	}

	// Re-vérifie que l'alerte est toujours active avant de sonner, puis décide selon la position de l'appareil
	suspend fun checkAlert(alertId: String) {
		// Every alert push refreshes this time, even one that is skipped just below.
		settings.prefs.putString("lastPushAt", Instant.now().toString())
		val state = settings.getAlert(alertId)
		// Skips pushes for alerts that were already signalled or closed. Any other state, such as
		// null, "quiet" or "out", is checked again.
		if (state in activeStates || state == "closed") return
		val wakeLock =
			(getSystemService(Context.POWER_SERVICE) as PowerManager)
				.newWakeLock(
					PowerManager.PARTIAL_WAKE_LOCK,
					"ixnonex:check",
				)
		// The timeout makes the lock lapse after 60 s even if the finally block is never reached.
		wakeLock.acquire(60000)
		try {
			val result =
				RingZoneChecker.sendWithRetries({ delay(it) }) {
					AlertParser.parseAlert(
						SignedApiClient.request("GET", "/v1/alerts/$alertId", settings.memberId, timeoutMs = 10000L),
					)
				}
			when (result) {
				is GotValue -> {
					val info = result.value as AlertInfo
					val location = LocationFinder.locate(this)
					val cancelledOrDuress = info.duress
					// A missing maximum radius is passed as 0. The decision also takes into
					// account whether this is the member's own alert, the absent setting, the
					// device location and the duress flag.
					val decision =
						RingZoneChecker.classify(
							info.mine,
							settings.isAbsent(),
							info.lat,
							info.lon,
							info.radiusM,
							info.maxRadiusM ?: 0,
							location,
							cancelledOrDuress,
						)
					when (decision) {
						AlertAction.RING -> {
							val quiet = isQuietHours()
							// The acknowledgement is sent only when the alert will ring and the
							// device has a location. A failed POST is ignored and the alert is
							// shown anyway.
							if (!quiet && location != null) {
								runCatching {
									SignedApiClient.request("POST", "/v1/alerts/$alertId/ack", settings.memberId)
								}
							}
							// During quiet hours showAlert uses the NOTIFICATION level, so the
							// alert is notified instead of rung.
							showAlert(alertId, info, quiet = quiet)
						}
						AlertAction.OUT_OF_ZONE -> settings.setAlert(alertId, "out")
						AlertAction.IGNORE -> if (info.mine) {
							// This account's own alert: a later duress push for it is not shown here.
							settings.prefs.putString("duress_$alertId", "1")
							showOwnAlertStatus(info)
						}
						AlertAction.QUIET -> settings.setAlert(alertId, "quiet")
					}
				}
				// A rejected fetch leaves the state untouched and shows nothing.
				AlertSendResult.Rejected -> {}
				// Alerte injoignable : on prévient quand même, sans détails
				AlertSendResult.Exhausted -> showAlert(alertId, null, quiet = isQuietHours())
			}
		} finally {
			if (wakeLock.isHeld) wakeLock.release()
		}
	}

	// Vérifie qu'une alerte de proche est toujours active avant de la signaler
	suspend fun checkProche(alertId: String) {
		settings.prefs.putString("lastPushAt", Instant.now().toString())
		val previousState = settings.getAlert(alertId)
		// The rest of the check runs only when ProcheManager.isClosedOrOut accepts the stored
		// state.
		if (!ProcheManager.isClosedOrOut(previousState)) return
		val wakeLock =
			(getSystemService(Context.POWER_SERVICE) as PowerManager)
				.newWakeLock(
					PowerManager.PARTIAL_WAKE_LOCK,
					"ixnonex:proche",
				)
		// Same wake lock pattern as checkAlert, with a shorter 30 s cap.
		wakeLock.acquire(30000)
		try {
			val fetched =
				try {
					ProcheManager.fetchAlert(settings, alertId)
				} catch (error: ApiException) {
					// 401/403/404 : accès refusé ou alerte supprimée, rien à afficher
					if (error.httpStatus != 401 && error.httpStatus != 403 && error.httpStatus != 404) {
						// Other HTTP errors, and any non-API exception below, still warn the user
						// with an alert that has no details.
						showAlert(alertId, null, fromProche = true)
					}
					return
				} catch (_: Exception) {
					showAlert(alertId, null, fromProche = true)
					return
				}
			when {
				fetched == null -> showAlert(alertId, null, fromProche = true)
				fetched.closed -> {
					settings.setAlert(alertId, "closed")
					// The closed notice is shown only when this alert had no stored state before,
					// that is when the first push seen already finds it closed.
					if (previousState == null) {
						val tz = ZoneId.systemDefault()
						val time =
							ProcheManager.parseInstant(fetched.closedAt)
								?.atZone(tz)
								?.format(ProcheManager.TIME_FORMAT) ?: "?"
						AlertNotifications.showAlertClosedNotice(
							this,
							"${fetched.senderName} a donné l'alerte à $time. Elle est terminée.",
						)
					}
				}
				else -> {
					// Recorded before deciding how to show the alert, whichever branch is taken
					// below.
					ProcheManager.markAlertActive(this, alertId)
					val latitude = fetched.lat
					val longitude = fetched.lon
					// && binds tighter than ||. An alert that is neither silent nor under duress
					// is always shown. A silent or duress alert is also shown when either
					// coordinate is missing. Only a silent or duress alert that has both
					// coordinates goes on to the proximity test.
					if (!fetched.silent && !fetched.duress || latitude == null || longitude == null) {
						showAlert(alertId, null, proche = fetched)
					} else {
						// Déjà sur place : pas de sirène
						val location = LocationFinder.locate(this)
						if (location != null && RingZoneChecker.isWithinRadius(location, latitude, longitude)) {
							settings.setAlert(alertId, "quiet")
						} else {
							showAlert(alertId, null, proche = fetched)
						}
					}
				}
			}
		} finally {
			if (wakeLock.isHeld) wakeLock.release()
		}
	}

	/**
	 * fromProche defaults to proche being non-null. checkProche passes it explicitly when the
	 * fetch failed and no ProcheAlert is available.
	 */
	private fun showAlert(
		alertId: String,
		info: AlertInfo?,
		proche: ProcheAlert? = null,
		fromProche: Boolean = proche != null,
		quiet: Boolean = false,
	) {
		// Quiet hours force the NOTIFICATION level. Otherwise the user's level is used, and its
		// isRinging flag picks the branch below.
		val level =
			if (quiet) {
				AlertLevel.NOTIFICATION
			} else {
				AlertNotifications.fromCode(
					settings.alertLevel,
				)
			}
		// Only neighbourhood alerts are added to the widget state, time-stamped with the current
		// time.
		if (!fromProche) {
			val now = System.currentTimeMillis()
			WidgetStateStore.updateState(this) { it.withAlert(alertId, now) }
		}
		if (!level.isRinging) {
			settings.setAlert(alertId, "notified")
			val id = AlertNotifications.notificationIdFor(alertId)
			// A plain notification that the user can dismiss, on the "alert_v1" channel.
			runCatching {
				NotificationManagerCompat.from(this)
					.notify(null, id, buildAlertNotification(alertId, info, proche, fromProche))
			}
			// Any earlier sound is stopped before the notification-level sound starts.
			stopSiren()
			sirenHandle =
				AlertSounds2.play(
					this,
					level,
					AlertSettings.resolveAlertSound(settings),
				) {
					// Runs when the sound ends. It clears the handle and stops the service if no
					// task is left.
					sirenHandle = null
					stopIfIdle()
				}
		} else {
			settings.setAlert(alertId, "ringing")
			val notification = buildSirenNotification(alertId, info, proche, fromProche, false)
			lastNotification = notification
			startForegroundCompat(notification)
			// An alert that arrives while a sound is already playing keeps that sound and only
			// swaps the notification.
			if (sirenHandle == null) {
				sirenHandle =
					AlertSounds2.play(
						this,
						level,
						AlertSettings.resolveAlertSound(settings),
						null,
					)
			}
			reminderJob?.cancel()
			reminderJob =
				scope.launch {
					// stopSiren cancels this very job, but stopIfIdle still runs after it because
					// neither call suspends.
					sirenHandle?.awaitCompletion()
					stopSiren()
					stopIfIdle()
				}
		}
	}

	/**
	 * The fetched info wins. The duress flag is read only when info is null.
	 */
	private fun alertTitle(info: AlertInfo?, duress: Boolean): String =
		if (info != null) {
			if (info.duress) {
				"🚨 ${info.senderName} : SOUS CONTRAINTE"
			} else {
				"🔴 ${info.senderName} signale une urgence"
			}
		} else if (duress) {
			"🚨 Alerte près de chez vous : SOUS CONTRAINTE"
		} else {
			"🔴 Alerte près de chez vous"
		}

	/**
	 * Same rule as alertTitle: info.duress decides when info exists, otherwise the flag does.
	 */
	private fun alertText(info: AlertInfo?, duress: Boolean): String =
		if (info != null) {
			if (info.duress) {
				"Forcé(e) d'annuler : le danger continue. N'appelez PAS, appelez le 17. ${info.typeLabelWithPlace()}"
			} else {
				"${info.typeLabelWithPlace()}. Touchez pour voir où."
			}
		} else if (duress) {
			"Forcé(e) d'annuler : le danger continue. N'appelez PAS la personne, appelez le 17."
		} else {
			"Détails indisponibles pour le moment. Touchez pour réessayer."
		}

	/**
	 * The false passed to createProcheAlertIntent is a fixed argument whose meaning is defined in
	 * AlertIntents.
	 */
	private fun buildIntent(alertId: String, proche: Boolean): Intent =
		if (proche) {
			AlertIntents.createProcheAlertIntent(this, alertId, false)
		} else {
			AlertIntents.createAlertIntent(this, alertId)
		}

	/**
	 * Silent placeholder used to enter the foreground while a check runs. The wording depends on
	 * whether the alert comes from a proche.
	 */
	private fun buildCheckNotification(proche: Boolean): Notification =
		NotificationCompat.Builder(this, "info_v2")
			.setSmallIcon(R.drawable.ic_notification)
			.setContentTitle("Alerte Voisin")
			.setContentText(
				if (proche) {
					"Vérification d'une alerte d'un proche…"
				} else {
					"Vérification d'une alerte à proximité…"
				},
			)
			.setSilent(true)
			.build()

	private fun buildTestNotification(): Notification =
		NotificationCompat.Builder(this, "info_v2")
			.setSmallIcon(R.drawable.ic_notification)
			.setContentTitle("Essai de la sirène")
			.setContentText("Ceci est un essai, pas une alerte.")
			.setSilent(true)
			.build()

	/**
	 * The notification is ongoing and high priority, with a full-screen intent and an action that
	 * sends "silence" with this alertId back to this service.
	 */
	private fun buildSirenNotification(
		alertId: String,
		info: AlertInfo?,
		proche: ProcheAlert?,
		fromProche: Boolean,
		duress: Boolean,
	): Notification {
		val open =
			PendingIntent.getActivity(
				this,
				alertId.hashCode(),
				buildIntent(alertId, fromProche),
				PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
			)
		// Proche alerts take their wording from ProcheManager, which may receive a null proche
		// when the fetch failed.
		val title = if (fromProche) ProcheManager.notificationTitle(proche) else alertTitle(info, duress)
		val text = if (fromProche) ProcheManager.notificationText(proche) else alertText(info, duress)
		// The request code is the open request code plus one, and the intent carries the alertId
		// so "silence" can change that alert's state.
		val cancel =
			PendingIntent.getService(
				this,
				alertId.hashCode() + 1,
				Intent(this, SirenService::class.java)
					.setAction("silence")
					.putExtra("alertId", alertId),
				PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
			)
		val notification =
			NotificationCompat.Builder(this, "siren_v1")
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(title)
				.setContentText(text)
				.setStyle(NotificationCompat.BigTextStyle().bigText(text))
				.setCategory(NotificationCompat.CATEGORY_ALARM)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
				.setOngoing(true)
				.setContentIntent(open)
				.setFullScreenIntent(open, true)
				.addAction(0, "Arrêter la sirène", cancel)
				.build()
		return notification
	}

	/**
	 * Same title and text rules as the siren notification, but it is auto-cancelled, without the
	 * duress wording, and goes on the "alert_v1" channel instead of "siren_v1".
	 */
	private fun buildAlertNotification(
		alertId: String,
		info: AlertInfo?,
		proche: ProcheAlert?,
		fromProche: Boolean,
	): Notification {
		val open =
			PendingIntent.getActivity(
				this,
				alertId.hashCode(),
				buildIntent(alertId, fromProche),
				PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
			)
		val title = if (fromProche) ProcheManager.notificationTitle(proche) else alertTitle(info, false)
		val text = if (fromProche) ProcheManager.notificationText(proche) else alertText(info, false)
		val notification =
			NotificationCompat.Builder(this, "alert_v1")
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(title)
				.setContentText(text)
				.setStyle(NotificationCompat.BigTextStyle().bigText(text))
				.setCategory(NotificationCompat.CATEGORY_MESSAGE)
				.setPriority(NotificationCompat.PRIORITY_HIGH)
				.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
				.setContentIntent(open)
				.setAutoCancel(true)
				.build()
		return notification
	}

	// Suivi de sa propre alerte : voisins prévenus puis voisins en route, vibration à chaque nouveau venu
	private fun showOwnAlertStatus(info: AlertInfo) {
		// When this preference is "1", no status notification or vibration is shown for the
		// member's own alert.
		if (settings.prefs.getString("myActiveAlertSilent") == "1") return
		val open =
			PendingIntent.getActivity(
				this,
				7,
				Intent(this, MainActivity::class.java),
				PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
			)
		val responders = info.responders
		// Example: no responders and 5 acks gives "5 voisin(s) prévenu(s). En attente de
		// réponse…".
		val text =
			if (responders.isEmpty()) {
				"${info.acks} voisin(s) prévenu(s). En attente de réponse…"
			} else {
				"En route : " + responders.joinToString(", ")
			}
		val notification =
			NotificationCompat.Builder(this, "alert_v1")
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle("🔴 Votre alerte est en cours")
				.setContentText(text)
				.setStyle(NotificationCompat.BigTextStyle().bigText(text + "\nTouchez pour voir ou appeler le 17."))
				.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
				.setOngoing(true)
				.setOnlyAlertOnce(true)
				.setContentIntent(open)
				.build()
		// The fixed id 1004 means each new status replaces the last one, and setOnlyAlertOnce
		// keeps the updates from alerting again.
		runCatching {
			NotificationManagerCompat.from(this).notify(null, 1004, notification)
		}
		// A missing or unreadable stored count counts as 0.
		val known = settings.prefs.getString("myAlertResponders")?.toIntOrNull() ?: 0
		// Example: stored 1 and 3 responders now, so 3 is stored and one vibration plays. A later
		// update that still has 3 responders does not vibrate.
		if (responders.size > known) {
			settings.prefs.putString("myAlertResponders", responders.size.toString())
			// The pattern is 0 ms wait, 300 ms on, 150 ms off, 300 ms on, and -1 means it does not
			// repeat.
			getSystemService(Vibrator::class.java)
				?.vibrate(VibrationEffect.createWaveform(longArrayOf(0L, 300L, 150L, 300L), -1))
		}
	}

	// Heures calmes : la plage peut passer minuit
	private fun isQuietHours(): Boolean {
		val enabled = settings.isQuietNight()
		val start = settings.quietFrom
		val end = settings.quietTo
		val hour = LocalTime.now().hour
		// From 22 to 7 the range wraps, so hour 23 or hour 3 is quiet and hour 12 is not. From 13
		// to 15, hour 14 is quiet. When start equals end there are never quiet hours.
		return enabled && start != end && (if (start < end) start <= hour && hour < end else hour >= start || hour < end)
	}

	/**
	 * Called from the "proche_duress" and "duress" branches before the check is launched.
	 */
	private fun resetProcheProcessedState(alertId: String) {
		// Acts only when markDuress returns true (the first duress marking). Active states are cleared so the next check
		// handles the alert again.
		if (!ProcheManager.markDuress(this, alertId)) return
		// Only the three active states are cleared. "quiet", "out", "closed" and null stay as they
		// are.
		when (val state = settings.getAlert(alertId)) {
			"silenced", "ringing", "notified" -> {
				if (state == "ringing") stopSiren()
				// A null state makes checkAlert no longer skip this alert as already signalled.
				settings.setAlert(alertId, null)
			}
		}
	}

	fun stopSiren() {
		// Cancelling the reminder first stops it from running stopSiren and stopIfIdle later for a
		// sound that has already been replaced.
		reminderJob?.cancel()
		AlertSounds2.stop(this, sirenHandle)
		sirenHandle = null
		// Cleared so that the next startForegroundCompat gets a fresh check notification under id
		// 1002.
		lastNotification = null
	}

	override fun onBind(intent: Intent?): IBinder? = null

	override fun onCreate() {
		super.onCreate()
		settings = AlertSettings(this)
	}

	// S'arrête dès qu'aucune tâche n'est en cours et qu'aucune sirène ne joue
	fun stopIfIdle() {
		// Both conditions must hold: a task still pending or a sound still playing keeps the
		// service alive.
		if (pendingTasks <= 0 && sirenHandle == null) {
			// STOP_FOREGROUND_REMOVE also removes the foreground notification.
			stopForeground(Service.STOP_FOREGROUND_REMOVE)
			stopSelf()
		}
	}

	// La notification de sirène et celle de vérification ont des identifiants distincts
	private fun startForegroundCompat(notification: Notification) {
		// Identity, not equality, decides the id. Only the exact stored siren notification gets
		// 1001.
		val id =
			if (notification === lastNotification) {
				1001
			} else {
				1002
			}
		// The media playback service type is declared for every foreground start, including the
		// silent check and test notifications.
		ServiceCompat.startForeground(
			this,
			id,
			notification,
			ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK,
		)
	}

	override fun onDestroy() {
		// The sound is stopped before the scope is cancelled. Cancelling the scope then runs the
		// finally blocks of any check still in progress, which release its wake lock.
		stopSiren()
		scope.cancel()
		super.onDestroy()
	}
}

// Attend la fin du son : le lecteur cesse de jouer au bout du fichier, ou une fois arrêté et libéré
suspend fun PlayingSound.awaitCompletion() {
	// Checks every 250 ms. An exception while reading isPlaying counts as finished, so the loop
	// also ends once the player has been released.
	while (runCatching { player.isPlaying }.getOrDefault(false)) delay(250)
}
