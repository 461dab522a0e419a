// Stand-in for kotlinx.coroutines.flow's internal NULL surrogate under the name the code uses: stands for a null value where null means "none".
@file:JvmName("NullSurrogate")
package flowbase

@JvmField
val NULL: Any = object {
    override fun toString() = "NULL"
}
