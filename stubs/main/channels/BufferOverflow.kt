// Stand-in for kotlinx.coroutines.channels.BufferOverflow under the name the code uses (Kotlin callers only): a type alias of it.
package channels

typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
