package fr.ixnonex.data

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.commune.CommuneMessagesFetcher
import fr.ixnonex.R
import fr.ixnonex.ui.MainActivity

object MessagesMairie {
    /**
     * Travail unique "mairie-<id>" lancé par le push "commune" : recharge les messages de la mairie
     * et notifie celui qui est annoncé, sur le canal de son importance (id 3000, tag = son id),
     * jamais avec la sirène.
     */
    class Worker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
        override suspend fun doWork(): Result {
            val id = inputData.getString("id") ?: return Result.failure()
            val message = CommuneMessagesFetcher(applicationContext)().firstOrNull { it.id == id }
                // Not in the list yet: the fetch is tried again later.
                ?: return Result.retry()
            val open = PendingIntent.getActivity(
                applicationContext, 3000, Intent(applicationContext, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val notification = NotificationCompat.Builder(
                applicationContext, if (message.important) "mairie_important_v1" else "mairie_v1",
            )
                .setSmallIcon(R.drawable.ic_stat_alert_voisins)
                .setContentTitle(message.title)
                .setContentText(message.body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message.body))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
            runCatching { NotificationManagerCompat.from(applicationContext).notify(id, 3000, notification) }
            return Result.success()
        }
    }
}
