// Stand-in for material3's state layer (the interactions a component currently shows) under the name the code uses.
package Q

open class r_2 {
    /** The interactions shown, latest last (the stand-in's views draw no state layer). */
    val interactions = ArrayList<androidx.compose.foundation.interaction.Interaction>()
}
