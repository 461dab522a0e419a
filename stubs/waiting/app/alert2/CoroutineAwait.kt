// Stand-in for kotlinx-coroutines-play-services' Task.await under the name the code uses: hands on to the vendor
// stand-in's kotlinx.coroutines.tasks.await.
package app.alert2

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await as awaitTask

object CoroutineAwait {
    suspend fun <T> await(task: Task<T>): T = task.awaitTask()
}
