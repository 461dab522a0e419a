package fr.ixnonex.alert

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.commune.AlertSettings
import app.commune.ProcheManager
import fr.ixnonex.App

object TopicsRefresh {
    /**
     * Réabonne l'appareil à ses sujets après un nouveau jeton (travail unique "topics") : le proche
     * à ses sujets de proche, les autres au secteur, à la mairie et aux essais, puis l'appareil à
     * "dev_<deviceId>".
     */
    class Worker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
        override suspend fun doWork(): Result {
            val application = applicationContext as Application
            val settings = AlertSettings(application)
            // A failure (e.g. the home topic could not be joined) is tried again later.
            return runCatching {
                if (settings.status == "proche") {
                    ProcheManager.subscribeProcheTopics(application, settings)
                } else {
                    App.topicSubscriber.updateTopics(application, settings)
                }
                App.topicSubscriber.subscribeDevice(application, settings)
            }.fold({ Result.success() }, { Result.retry() })
        }
    }
}
