// Stand-in for a library's default-factory holder under the name the code uses (its one use, app.alert.TextFormatter
// kind 4, is built by no caller): `current` is the default factory, `create()` makes a new instance.
package defaults

object Defaults {
    val current: Factory = Factory()

    class Factory {
        fun create(): Any = Any()
    }
}
