package fr.ixnonex.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.commune.AlertSettings
import app.commune.ProcheManager

/** Proche mode: the unique periodic work "proche" (30 min) that ProcheManager.scheduleModeWorker enqueues. */
object ModeProche {
    /** Runs ProcheManager.runPeriodicCheck; a failed check is left to the next period. */
    class Worker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
        override suspend fun doWork(): Result {
            ProcheManager.runPeriodicCheck(applicationContext, AlertSettings(applicationContext))
            return Result.success()
        }
    }
}
