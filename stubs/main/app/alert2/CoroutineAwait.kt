// Stand-in for kotlinx-coroutines-play-services' Task.await under the code's name.
package app.alert2

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

object CoroutineAwait {
    suspend fun <T> await(task: Task<T>): T = task.await()
}
