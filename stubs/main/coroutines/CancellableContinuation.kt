// Stand-in for kotlinx.coroutines.CancellableContinuation under the name the code uses (Kotlin callers only): a type alias of it.
package coroutines

typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
