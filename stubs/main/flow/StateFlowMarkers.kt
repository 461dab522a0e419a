// Stand-in for the slot markers of kotlinx.coroutines.flow's state flow under the names the code uses: a collector is idle, or an update is pending for it.
package flow

@JvmField
val IDLE: Any = Marker("IDLE")

@JvmField
val PENDING: Any = Marker("PENDING")

private class Marker(private val name: String) {
    override fun toString() = name
}
