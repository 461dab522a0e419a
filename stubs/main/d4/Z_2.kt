// Stand-in for kotlinx.coroutines.Job under the name the code uses (a = cancel): a real job under that class name, every call handed on to it.
package d4

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class Z_2(private val job: Job) : Job by job {
    /** cancel(cause) */
    fun a(cause: CancellationException?) = job.cancel(cause)

    override fun toString() = job.toString()
}
