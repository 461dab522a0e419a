package fr.ixnonex.flic

import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import compat.NotificationBuilder
import flicbuttons.FlicManager

/**
 * Service au premier plan qui garde l'application active pour les boutons Flic. Il affiche une
 * notification permanente et silencieuse, et s'arrête s'il ne peut pas passer au premier plan.
 */
class FlicService : Service() {

    /** On ne se connecte à personne : on se contente de vivre. */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        val silentNotification = NotificationBuilder(this, "info_v2")
            .apply {
                setSmallIcon(2131034143)
                setContentTitle("Bouton Flic prêt")
                setContentText("Deux appuis : alerte. Appui long : alerte discrète.")
                // Ongoing, so the user cannot swipe the notification away while the service stays
                // in the foreground.
                setOngoing(true)
                setSilent(true)
            }
            .build()
        // If startForeground throws, the service stops itself rather than keep running without its
        // foreground notification.
        runCatching {
            when {
                // From API 29 the three-argument overload declares the service type as connected
                // device; earlier versions only accept the two-argument form below.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> startForeground(
                    NOTIFICATION_ID,
                    silentNotification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                )
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> startForeground(
                    NOTIFICATION_ID,
                    silentNotification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                )
                else -> startForeground(NOTIFICATION_ID, silentNotification)
            }
        }.onFailure { stopSelf() }
    }

    // Laisse Android redémarrer ce service s'il meurt.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    /** Relance la gestion des boutons Flic à la réception de la diffusion. */
    class BootReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The application context is cast because FlicManager.start takes an Application; the
            // receiver's own context is not one.
            FlicManager.start(context.applicationContext as Application)
        }
    }

    companion object {
        const val NONE = 0

        // Identifiant de la notification du service au premier plan.
        private const val NOTIFICATION_ID = 1007
    }
}
