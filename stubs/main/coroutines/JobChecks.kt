// Stand-in for kotlinx.coroutines.ensureActive under the name the code uses: calls the real one.
package coroutines

import kotlinx.coroutines.ensureActive as realEnsureActive

fun kotlinx.coroutines.Job.ensureActive() = realEnsureActive()
