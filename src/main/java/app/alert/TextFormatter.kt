/*
 * One callable whose kind picks the mapping it applies: text casing, byte-to-hex, semantics,
 * map-entry and match formatting. Kinds 7, 8 and 9 chain together to capitalise names.
 */
package app.alert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.commune.Contact
import defaults.Defaults
import java.util.Locale

/**
 * Regroupe de petites transformations (texte, octets, sémantique) choisies selon [kind].
 */
class TextFormatter(private val kind: Int) : (Any?) -> Any? {
    /**
     * p0 is cast to what each kind expects, so a wrong type throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                p0 as String
                // Throws on an empty string.
                p0.first().uppercase()
            }

            1 -> {
                p0 as SemanticsPropertyReceiver
                p0.contentDescription = "SOS : maintenir 2 secondes pour prévenir vos voisins"
                Unit
            }

            2 -> {
                p0 as Contact
                p0.name
            }

            3 -> {
                "%02x".format(p0 as Byte)
            }

            4 -> {
                Defaults.current.create()
            }

            5 -> {
                p0 as Any? == null
            }

            6 ->  {
                // The value must be a Boolean, for example "sound" to true gives "sound=1".
                p0 as Map.Entry <*, *>
                "${p0.key}=${if (p0.value as Boolean) 1 else 0}"
            }

            7 -> {
                p0 as String
                // "jean-pierre d'arc" passes each hyphen part through kind 8.
                p0.split("-").joinToString(separator = "-") {
                    TextFormatter(kind = 8).invoke(it).toString()
                }
            }

            8 -> {
                p0 as String
                // Each apostrophe part goes to kind 9, so "d'arc" becomes "D'Arc".
                p0.split("'").joinToString(separator = "'") {
                    TextFormatter(kind = 9).invoke(it).toString()
                }
            }

            9 -> {
                p0 as String
                p0.replaceFirstChar {
                    val upper = it.uppercase(Locale.FRENCH)
                    if (upper.length > 1) {
                        // When uppercasing gives several characters, the rest is lowercased,
                        // except for U+0149, which keeps its full uppercase form.
                        if (it == '\u0149') upper
                        else upper[0] + upper.substring(1).lowercase()
                    } else {
                        // Uses titlecase when the French result matches the default-locale one.
                        if (upper == it.uppercase()) it.titlecase() else upper
                    }
                }
            }

            10 -> {
                // Needs at least one capture group, for example group "33" gives "+33".
                p0 as MatchResult
                "+" + p0.groupValues[1]
            }

            else -> {
                "%02x".format(p0 as Byte)
            }
        }
    }
}
