// Stand-in for kotlinx.coroutines.flow's internal CancellableFlow under the name the code uses: a flow that checks cancellation as it emits.
package flow

interface CancellableFlow<T> : kotlinx.coroutines.flow.Flow<T>
