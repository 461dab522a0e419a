package app.alert.api

import android.util.Base64
import app.alert.TextFormatter
import java.io.InterruptedIOException
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Client HTTP partagé (réseau) : requêtes signées, appels simples listes/objets.
 */
internal object SignedApiClient {
    private val jsonMediaType = "application/json".toMediaType()
    private val client by lazy {
        OkHttpClient()
    }

    /** Décalage horloge client/serveur (ms). */
    @Volatile
    internal var timeOffset = 0L

    /** Provider d'ID device. */
    @Volatile
    internal var deviceIdProvider: () -> String? = PreconditionsHelper.defaultDeviceIdProvider

    internal fun sendSignedRequest(
        method: String,
        path: String,
        memberUuid: String?,
        json: JSONObject?,
        jsonBody: String,
        callTimeoutAt: Long?,
    ): ApiResponse {
        // Server-adjusted timestamp. The same string is signed and sent as X-AV-Ts, so it is
        // computed once.
        val ts = (System.currentTimeMillis() + timeOffset).toString()
        val body = jsonBody.toByteArray()
        // The hash always covers jsonBody, even when no body is sent, so callers pass an empty
        // string when json is null.
        val bodyHash = MessageDigest.getInstance("SHA-256").digest(body)
        // Signed text is method, path, timestamp and body hash joined by newlines. Any mismatch
        // with the sent request breaks the signature.
        val payload =
            "${method}\n${path}\n$ts\n${bodyHash.joinToString("", transform = TextFormatter(11))}".toByteArray()

        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // If the alias is absent, getEntry returns null and this cast throws.
        val entry = ks.getEntry("alerte_voisin_identity", null) as KeyStore.PrivateKeyEntry
        val sig = Signature.getInstance("SHA256withECDSA").apply {
            initSign(entry.privateKey)
            update(payload)
        }
        val signature = Base64.encodeToString(sig.sign(), Base64.NO_WRAP)

        val requestBody = when {
            json != null -> jsonBody.toRequestBody(jsonMediaType)
            // OkHttp rejects a POST without a body, so an empty one is sent.
            method == "POST" -> ByteArray(0).toRequestBody(null)
            else -> null
        }

        val request = Request.Builder().apply {
            url("https://api.service.example$path")
            method(method, requestBody)
            // Unknown members are sent as "new" and never send a device header.
            header("X-AV-Member", memberUuid ?: "new")
            if (memberUuid != null) {
                deviceIdProvider()?.let { header("X-AV-Device", it) }
            }
            header("X-AV-Ts", ts)
            header("X-AV-Sig", signature)
        }.build()

        val httpClient = if (callTimeoutAt != null) {
            // callTimeoutAt is an absolute epoch deadline. For example, 5000 minus 3200 leaves a
            // 1800 ms call timeout. A past deadline fails before sending.
            val remaining = callTimeoutAt - System.currentTimeMillis()
            if (remaining <= 0) throw InterruptedIOException("Délai dépassé")
            client.newBuilder().callTimeout(remaining, TimeUnit.MILLISECONDS).build()
        } else {
            client
        }

        // use closes the response after the body is fully read.
        return httpClient.newCall(request).execute().use { response ->
            ApiResponse(response.code, response.body?.string().orEmpty(), System.currentTimeMillis())
        }
    }

    internal suspend fun fetchJsonArray(method: String, path: String, memberUuid: String): JSONArray =
        requestArrayAsync(method, path, memberUuid)

    private suspend fun requestArrayAsync(method: String, path: String, memberUuid: String): JSONArray =
        withContext(Dispatchers.IO) {
            // Throws ClassCastException if the result is not an array.
            requestBlock(method, path, memberUuid, null, null) as JSONArray
        }

    internal suspend fun fetchJsonObject(
        method: String,
        path: String,
        memberUuid: String,
        bodyJson: JSONObject? = null,
        callTimeoutAt: Long? = null,
    ): JSONObject = withContext(Dispatchers.IO) {
        requestBlock(method, path, memberUuid, bodyJson, callTimeoutAt) as JSONObject
    }
}
