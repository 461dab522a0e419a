// Stand-in for kotlinx.coroutines.delay under the name the code uses: calls the real one.
package coroutines

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
