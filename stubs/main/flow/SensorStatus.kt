// Stand-in for kotlinx.coroutines.flow.SharingCommand under the name the code uses (Kotlin callers only): a type alias of it.
package flow

typealias SensorStatus = kotlinx.coroutines.flow.SharingCommand
