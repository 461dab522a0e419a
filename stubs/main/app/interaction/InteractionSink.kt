// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name the code uses.
package app.interaction

typealias InteractionSink = androidx.compose.foundation.interaction.MutableInteractionSource
