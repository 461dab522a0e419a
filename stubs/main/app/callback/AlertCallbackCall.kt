// Stand-in for WorkConstraintsTracker.listen's collector (work-runtime) under the name the code uses: hands each
// constraint state of the spec to the listener.
package app.callback

import kotlinx.coroutines.flow.FlowCollector

class AlertCallbackCall(private val listener: app.flow.StateListener, private val spec: store.WorkSpec) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = listener.onConstraintsStateChanged(spec, value)
}
