// Stand-in for Compose's pointer-input gesture loop (awaitEachGesture, awaitPointerEventScope, pointer events, a drag
// detector's hand-offs) under the names the code uses. The stand-in has no pointer stream (a tap runs a gesture block
// once, see androidx.compose.ui.input.pointer): no pointer event arrives, so waiting for one waits until cancelled.
package app.flow2

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

typealias ScopeReceiver = PointerInputScope

/** awaitPointerEventScope: runs [block] against the scope's event stream. */
suspend fun <R> ScopeReceiver.collectStates(block: suspend (StoreReceiver) -> R): R = block(StoreReceiver)

/** awaitEachGesture: runs [block] for one gesture after another until cancelled. */
suspend fun awaitRetry(receiver: ScopeReceiver, block: suspend (StoreReceiver) -> Unit) {
    while (true) receiver.collectStates(block)
}

/** The gestures of a scope, each in its own loop: here the loop of [store]'s gestures. */
suspend fun CoroutineScope.sessionBlock(receiver: ScopeReceiver, store: SessionStore) {
    awaitRetry(receiver) { events -> EventChecks.onInactiveEvent(events, store, EventChecks.awaitEvent(events)) }
}

/** The pass an event is read in. */
enum class StoreInit { Initial, Main, Final }

/** A pointer event: its pressed buttons (flags) and its changes (items, also a). */
class PointerEvent(val flags: Int, val items: List<StoreItem>) {
    val a: List<StoreItem> get() = items
}

/**
 * One pointer's change (also named l0.r_2); handled once a gesture has consumed it (a()/b() = consume/isConsumed).
 * a: pointer id, b: uptime in ms, c: position (packed Offset), d: pressed, i: pointer type (1 touch, 2 mouse,
 * 3 stylus, 4 eraser).
 */
class StoreItem(val a: Long = 0, val b: Long = 0, val c: Long = 0, val d: Boolean = true, val i: Int = 1) {
    private var handled = false
    fun isHandled() = handled
    fun handle() { handled = true }
    fun a() = handle()
    fun b() = isHandled()
}

/** The scope's event stream (a(pass) = awaitPointerEvent, f() = viewConfiguration, k.C = the node's packed size). */
object StoreReceiver {
    suspend fun nextEvent(pass: StoreInit): PointerEvent = awaitCancellation()
    suspend fun a(pass: StoreInit): PointerEvent = nextEvent(pass)
    fun f() = StateRegistry.get(androidx.compose.ui.input.pointer.TapPointerInputScope)

    /** The node's bounds: C is its size, width in the high 32 bits, height in the low ones; no layout here, so 0. */
    class Bounds(val C: Long)
    val k = Bounds(0L)
}

/** Where a started gesture's events go. */
fun interface ClientSource {
    fun onGesture(event: PointerEvent, channel: ChannelState)
}

/** Told of events outside a gesture. */
fun interface SessionStore {
    fun onEvent(event: PointerEvent)
}

/** The touch-slop state of one gesture. */
class ChannelState(val config: Float)

/** The scope's view configuration. */
object StateRegistry {
    class Configuration(val channelConfig: Float) {
        /** touchSlop. */
        fun b() = channelConfig
        /** longPressTimeoutMillis: the platform's long-press timeout. */
        fun f() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    }

    /** The touch slop of the platform's default view configuration, in pixels. */
    fun get(receiver: ScopeReceiver) = Configuration(8f)
}

object EventChecks {
    suspend fun awaitEvent(receiver: StoreReceiver): PointerEvent = receiver.nextEvent(StoreInit.Main)

    /** Active while any pointer is down. */
    fun isEventActive(event: PointerEvent) = event.items.isNotEmpty()

    /** A gesture starts: its changes are consumed and the event handed to [client]. */
    fun onActiveEvent(receiver: StoreReceiver, client: ClientSource, channel: ChannelState, event: PointerEvent) {
        event.items.forEach { it.handle() }
        client.onGesture(event, channel)
    }

    fun onInactiveEvent(receiver: StoreReceiver, store: SessionStore, event: PointerEvent) = store.onEvent(event)
}
