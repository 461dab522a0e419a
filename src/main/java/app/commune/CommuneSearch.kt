/*
 * Fetches the communes for a postal code from the signed API and builds ScoredItems from a margin
 * and a list of ApiConfig entries. RequestGuard.check runs first. A 404 sets
 * CommuneSync.memberMissing before the error is rethrown, and any successful response clears it.
 * Entries are dropped when the element is not an object or lacks a non-blank insee or name. A bbox
 * is kept only when it holds exactly four numbers, none of them NaN.
 */
package app.commune

import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import app.alert2.RequestGuard
import app.alert2.optNonBlank
import app.alert2.toStringList

/** Recherche des communes d'un code postal. */
suspend fun communeSearch(postalCode: String): ScoredItems {
    RequestGuard.check()
    val json = try {
        SignedApiClient.fetchJsonObject("GET", "/v1/communes?codePostal=$postalCode", null)
    } catch (e: ApiException) {
        if (e.httpStatus == 404) {
            // Le 404 est mémorisé avant de relancer l'erreur.
            CommuneSync.memberMissing = true
        }
        throw e
    }
    // A successful fetch clears any missing flag left by an earlier 404.
    CommuneSync.memberMissing = false
    // A missing, NaN, zero or negative margin falls back to 1000.0, so -5 gives 1000.0.
    val marginM = json.optDouble("marginM").let { if (it.isNaN() || it <= 0) 1000.0 else it }
    val raw = json.optJSONArray("communes")
    val parsed = if (raw == null) emptyList()
    else (0 until raw.length()).map { i ->
        val obj = raw.optJSONObject(i)
        val insee = obj?.optNonBlank("insee")
        val name = if (obj == null || insee == null) null else obj.optNonBlank("name")
        when {
            obj == null || insee == null || name == null -> null
            else -> ApiConfig(
                insee,
                name,
                obj.optJSONArray("postalCodes").toStringList(),
                obj.optJSONArray("bbox")
                    ?.takeIf { it.length() == 4 }
                    ?.let { a -> DoubleArray(4) { a.optDouble(it) }.takeIf { box -> box.none { it.isNaN() } } },
            )
        }
    }.filterNotNull()
    return ScoredItems(marginM, parsed)
}
