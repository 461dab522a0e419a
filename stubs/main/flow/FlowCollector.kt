// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name the code uses (Kotlin callers only): a type alias of it.
package flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
