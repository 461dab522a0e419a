package fr.ixnonex.status

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import flicbuttons.FlicManager
import devicestatus.DeviceStatusReporter
import tracking.ButtonStatusTracker

object StatusReporter {
    /**
     * Vérifie l'état des boutons Flic :
     *  - signale une pile sous 20 % ;
     *  - prévient si un bouton non connecté n'a pas été joint depuis plus de 24 h.
     * Envoie ensuite l'état des appareils.
     */
    class Worker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
        override suspend fun doWork(): Result {
            val ctx = applicationContext
            val tracker = ButtonStatusTracker(ctx)
            val now = System.currentTimeMillis()
            val list = FlicManager.buttons()
            for (flic in list) {
                val name = FlicManager.displayName(flic)
                val address = flic.bdAddr

                // 1. Batterie : seul un niveau inférieur à 20 % est signalé
                tracker.batteryLevel(address)?.let { pct ->
                    val finalPct = if (pct >= 20) null else pct
                    if (finalPct != null) FlicManager.reportLowBattery(name, finalPct)
                }

                // 2. Portée / activité : date du dernier contact avec le bouton
                val lastBattery = tracker.lastSeen(address) ?: 0L
                // 24 h is 86,400,000 ms. A connected button is never reported, however old its
                // last contact.
                if (!FlicManager.isConnected(flic) && now - lastBattery > 24L * 60 * 60 * 1000L) {
                    FlicManager.showNotification(
                        "Le bouton Flic ne répond plus",
                        "« $name » n'a pas été joint depuis plus de 24 h. Rapprochez-le du " +
                            "téléphone, vérifiez le Bluetooth et la pile.",
                        ctx
                    )
                }
            }

            // Envoie l'état des appareils.
            DeviceStatusReporter.sendDeviceStatus(ctx)
            // Success is returned in every case, so WorkManager never retries this run.
            return Result.success()
        }
    }
}
