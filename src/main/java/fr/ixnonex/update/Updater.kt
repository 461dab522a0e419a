/*
 * Two entry points drive app updates. The worker starts an install through UpdateManager. The
 * installer then reports its status to the receiver, which turns a request for user confirmation
 * into a tappable notification.
 */
package fr.ixnonex.update

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.update.UpdateManager

object Updater {
    /**
     * Reçoit l'état de l'installation. Quand l'utilisateur doit confirmer, affiche une
     * notification qui ouvre l'écran de confirmation.
     */
    class InstallReceiver : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            val version = intent.getStringExtra("version") ?: ""
            // A missing status extra counts as STATUS_FAILURE, so only an explicit
            // pending-user-action status leads to a notification; every other status is ignored.
            if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE) ==
                PackageInstaller.STATUS_PENDING_USER_ACTION
            ) {
                // Without the confirmation intent there is nothing to open, so the broadcast is
                // dropped quietly.
                val confirmIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                // The receiver's context is not an activity, so launching requires a new task.
                confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The fixed request code with FLAG_UPDATE_CURRENT makes a later confirmation
                // replace the extras of an earlier one.
                val activity = PendingIntent.getActivity(
                    ctx,
                    42,
                    confirmIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                UpdateManager.showUpdateNotification(
                    ctx,
                    "Mise à jour d'Alerte Voisins prête",
                    "Touchez ici puis « Mettre à jour » pour installer la version $version.",
                    activity,
                    null
                )
            }
        }
    }

    /** Recherche une mise à jour ; les erreurs sont ignorées. */
    class Worker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
        override suspend fun doWork(): Result {
            runCatching { UpdateManager.installUpdate(applicationContext) }
            // Success is returned even when the install failed, so WorkManager never retries this
            // run.
            return Result.success()
        }
    }
}
