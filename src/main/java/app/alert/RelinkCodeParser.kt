/*
 * Validates a pasted relink code, refuses the member's own code, then asks ProcheManager for a
 * display name. It stores proche, code and name as a pending link. linking is true only around the
 * preview call, and any parse, self-link or preview error becomes a French message.
 */
package app.alert

import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.commune.PhoneFormatter
import app.commune.ProcheManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RelinkCodeParser(
    private val input: String,
    private val settings: AlertSettings,
    private val errorState: MutableState<String?>,
    private val linking: MutableState<Boolean>,
    private val pendingLink: MutableState<Triple<String, String, String?>?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        errorState.value = null
        val parsed = parseCode(input)
        if (parsed == null) {
            errorState.value = "Ce n'est pas un code pour relier un proche. Sur le téléphone de votre proche : Réglages → Mes proches reliés → « Relier un proche »."
            return
        }
        val (proche, code) = parsed
        // parseCode has already lowercased the proche id before this comparison.
        if (proche == settings.memberId) {
            errorState.value = "C'est votre propre code."
            return
        }
        linking.value = true
        try {
            val name = ProcheManager.previewDisplayName(proche, code)
            pendingLink.value = Triple(proche, code, name)
        } catch (exception: Exception) {
            errorState.value = ProcheManager.errorMessageFor(exception, false)
        } finally {
            // Reset in finally so the progress flag clears even when the preview throws.
            linking.value = false
        }
    }

    // Finds the link token in pasted text and strips trailing punctuation before matching it.
    private fun parseCode(input: String): Pair<String, String>? {
        val trimmed = input.trim()
        // Only the first word that starts with the prefix is used. Anything glued before the
        // prefix in the same word leaves no match.
        val token = trimmed.split(Regex("\\s+")).firstOrNull { it.startsWith("ixnonex:proche:") } ?: return null
        // A trailing period or closing quote from a message would otherwise make matchEntire fail.
        val clean = token.trimEnd('.', ',', ';', ':', '!', '?', ')', '»', '"', '\'')
        val match = PhoneFormatter.relinkPattern.matchEntire(clean) ?: return null
        // Group 1 is lowercased as the proche id, and group 2 is kept unchanged as the code.
        return Pair(match.groupValues[1].lowercase(), match.groupValues[2])
    }
}
