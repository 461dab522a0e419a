// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under the name the code uses: a real one (no replay) under that class name.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class J_2 : MutableSharedFlow<Any?> by MutableSharedFlow()
