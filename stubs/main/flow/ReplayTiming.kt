// Stand-in for the timing of kotlinx.coroutines.flow.SharingStarted.WhileSubscribed under the name the code uses: the delays, in milliseconds, before stopping and before resetting the replay cache.
package flow

class ReplayTiming(val initialDelay: Long, val interval: Long)
