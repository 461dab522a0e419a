// Stand-in for kotlinx.coroutines.flow's internal ReadonlyStateFlow (asStateFlow()) under the name the code uses: a read-only view of a state flow.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateFlow(flow: kotlinx.coroutines.flow.StateFlow<Any?>) : kotlinx.coroutines.flow.StateFlow<Any?> by flow
