package app.commune

/** The codes people pass to one another. */
object PhoneFormatter {
    /** A relative's link code, ixnonex:proche:<memberId>:<token>. */
    val relinkPattern = Regex("ixnonex:proche:([0-9A-Fa-f-]+):([A-Za-z0-9_-]+)")
}
