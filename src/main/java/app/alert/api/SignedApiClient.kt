/*
 * Signs and sends HTTP requests to the configured server, then decodes the JSON replies.
 * sendSignedRequest builds a payload from the method, the path, a clock-corrected timestamp and a
 * body hash. It signs that payload with an EC key from the Android keystore and sends it through a
 * shared OkHttp client with member, device, timestamp and signature headers. A reply's Date
 * header, when present, resets timeOffset, which the next timestamp uses. requestBlock turns
 * non-2xx replies into ApiException and parses bodies; the suspend wrappers run it on
 * Dispatchers.IO and cast the result.
 */
package app.alert.api

import android.util.Base64
import app.alert.TextFormatter
import app.alert2.DeviceKeys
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
import org.json.JSONTokener

/**
 * Client HTTP partagé (réseau) : requêtes signées, appels simples listes/objets.
 */
internal object SignedApiClient {
    /** Serveur : la propriété système ixnonex.api.base, sinon l'adresse de production. */
    internal val baseUrl: String
        get() = System.getProperty("ixnonex.api.base", "https://api.service.example")

    @JvmField
    internal val instance: SignedApiClient = this

    private val jsonMediaType = "application/json".toMediaType()
    /**
     * Built on first use; timeout variants are derived from it with newBuilder, so they share its
     * connection pool.
     */
    private val client by lazy {
        OkHttpClient()
    }

    /** Décalage horloge client/serveur (ms). */
    @Volatile
    internal var timeOffset = 0L

    /** Provider d'ID device. */
    @JvmField
    @Volatile
    internal var deviceIdProvider: () -> String? = PreconditionsHelper.defaultDeviceIdProvider

    /**
     * Blocking call. jsonBody is what gets hashed and sent, while json only decides whether a JSON
     * body is attached, so the two must describe the same content.
     */
    internal fun sendSignedRequest(
        method: String,
        path: String,
        memberUuid: String?,
        json: JSONObject?,
        jsonBody: String,
        callTimeoutMs: Long?,
    ): ApiResponse {
        // The timestamp estimates server time in ms: local 1000 with offset -200 gives "800".
        val ts = (System.currentTimeMillis() + timeOffset).toString()
        val body = jsonBody.toByteArray()
        val bodyHash = MessageDigest.getInstance("SHA-256").digest(body)
        // The payload is four lines. The path is signed without baseUrl, and each of the 32 digest
        // bytes is formatted by TextFormatter(11) and concatenated.
        val payload =
            "${method}\n${path}\n$ts\n${bodyHash.joinToString("") { TextFormatter(11)(it) as CharSequence }}".toByteArray()

        // Calls made before any account (commune search, update check, SOS) need the key too.
        DeviceKeys.ensureKeyPair()
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // The cast throws if the entry is absent or is not a private-key entry.
        val entry = ks.getEntry("alerte_voisin_identity", null) as KeyStore.PrivateKeyEntry
        val sig = Signature.getInstance("SHA256withECDSA").apply {
            initSign(entry.privateKey)
            update(payload)
        }
        // NO_WRAP keeps the signature on one line so it fits in a header.
        val signature = Base64.encodeToString(sig.sign(), Base64.NO_WRAP)

        val requestBody = when {
            json != null -> jsonBody.toRequestBody(jsonMediaType)
            // A POST with no JSON gets an empty body, because OkHttp refuses POST without one.
            method == "POST" -> ByteArray(0).toRequestBody(null)
            else -> null
        }

        val request = Request.Builder().apply {
            url(baseUrl + path)
            method(method, requestBody)
            // Requests with no member send "new" and never send the device header; a member's
            // request adds it only when the provider returns an id.
            header("X-AV-Member", memberUuid ?: "new")
            if (memberUuid != null) {
                deviceIdProvider()?.let { header("X-AV-Device", it) }
            }
            header("X-AV-Ts", ts)
            header("X-AV-Sig", signature)
        }.build()

        val httpClient = if (callTimeoutMs != null) {
            // callTimeoutMs bounds the whole call, e.g. 4000 for 4 s.
            client.newBuilder().callTimeout(callTimeoutMs, TimeUnit.MILLISECONDS).build()
        } else {
            // The shared client has no call timeout of its own.
            client
        }

        // use closes the response; a missing body becomes "", and the third field records when the
        // reply was read.
        return httpClient.newCall(request).execute().use { response ->
            // The server's Date header sets the offset used for X-AV-Ts and server-time reads.
            response.headers.getDate("Date")?.let { timeOffset = it.time - System.currentTimeMillis() }
            ApiResponse(response.code, response.body?.string().orEmpty(), System.currentTimeMillis())
        }
    }

    /**
     * Sends the signed request and reads the reply as JSON (object or array; an empty body gives
     * an empty object). A status outside 2xx throws ApiException with the reply's "error" code
     * and "message".
     */
    internal fun requestBlock(
        method: String,
        path: String,
        memberUuid: String?,
        bodyJson: JSONObject?,
        callTimeoutMs: Long?,
    ): Any {
        // Passing bodyJson's own text keeps the hash equal to the bytes sent; with no body, the
        // hash covers "".
        val response = sendSignedRequest(method, path, memberUuid, bodyJson, bodyJson?.toString() ?: "", callTimeoutMs)
        if (response.code !in 200..299) {
            // A non-JSON error body gives null here, so a 503 throws with message "HTTP 503" and
            // no error code.
            val error = runCatching { JSONObject(response.body) }.getOrNull()
            throw ApiException(
                response.code,
                error?.optString("message")?.takeIf { it.isNotBlank() } ?: "HTTP ${response.code}",
                if (error == null || error.isNull("error")) null else error.optString("error"),
            )
        }
        // nextValue can yield an object, an array or a scalar, so the wrappers' casts throw on a
        // mismatch; a blank 204 gives {} and fails the array cast.
        return if (response.body.isBlank()) JSONObject() else JSONTokener(response.body).nextValue()
    }

    internal suspend fun fetchJsonArray(method: String, path: String, memberUuid: String?): JSONArray =
        requestArrayAsync(method, path, memberUuid)

    internal suspend fun requestArrayAsync(method: String, path: String, memberUuid: String?): JSONArray =
        withContext(Dispatchers.IO) {
            // Runs with no body and no call timeout.
            requestBlock(method, path, memberUuid, null, null) as JSONArray
        }

    /**
     * The main object wrapper, which the overloads and aliases below delegate to.
     */
    internal suspend fun fetchJsonObject(
        method: String,
        path: String,
        memberId: String?,
        body: JSONObject? = null,
        callTimeoutMs: Long? = null,
    ): JSONObject = withContext(Dispatchers.IO) {
        requestBlock(method, path, memberId, body, callTimeoutMs) as JSONObject
    }

    /**
     * Same call with the timeout first; it needs no default because it is required here.
     */
    internal suspend fun fetchJsonObject(
        callTimeoutMs: Long,
        method: String,
        path: String,
        memberId: String?,
        body: JSONObject? = null,
    ): JSONObject = fetchJsonObject(method, path, memberId, body, callTimeoutMs)

    /**
     * A suspend overload of the blocking sendSignedRequest, told apart by its parameter list and
     * returning parsed JSON.
     */
    internal suspend fun sendSignedRequest(method: String, path: String, memberId: String?, body: JSONObject? = null): JSONObject =
        fetchJsonObject(method, path, memberId, body)

    internal suspend fun request(
        method: String,
        path: String,
        memberId: String?,
        body: JSONObject? = null,
        timeoutMs: Long? = null,
    ): JSONObject = fetchJsonObject(method, path, memberId, body, timeoutMs)

    internal suspend fun requestObject(method: String, path: String, memberId: String?, body: JSONObject? = null): JSONObject =
        fetchJsonObject(method, path, memberId, body)

    /** The reply as read (object or array). */
    internal suspend fun requestJson(method: String, path: String, actorDeviceId: String?, body: JSONObject? = null): Any =
        withContext(Dispatchers.IO) { requestBlock(method, path, actorDeviceId, body, null) }
}
