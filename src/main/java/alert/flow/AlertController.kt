package alert.flow

/**
 * The owner of an AlertSendStarter gesture: [w] says whether it has the focus (its events are then read
 * first, in the Initial pass, even outside its bounds), and [v] is asked once the press has moved past the
 * slop; true takes the gesture.
 */
class AlertController(val v: Claim, var w: Boolean = false) {
    fun interface Claim {
        fun a(): Boolean
    }
}
