// Stand-in for Jetpack Compose UI pointer input (PointerEventPass, PointerType, PointerId, PointerInputChange; not served here) under the names the code uses.
package l0

/** PointerEventPass. */
typealias i_2 = app.flow2.StoreInit

/** PointerInputChange. */
typealias r_2 = app.flow2.StoreItem

/** PointerType (an Int): e = equals. */
object p_2 {
    @JvmStatic fun e(type: Int, other: Int) = type == other
}

/** PointerId (a Long): a = equals. */
object q_2 {
    @JvmStatic fun a(id: Long, other: Long) = id == other
}
