// Stand-in for kotlinx.coroutines.Job under the name the code uses (Kotlin callers only): a type alias of it (its companion is the context key).
package coroutines

typealias Job = kotlinx.coroutines.Job
