package app.commune

import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import org.json.JSONObject

/** The second phone of the relatives' tests: its own key, its signed calls to the server stand-in. */
class OtherPhone(private val base: String) {
    private val keys: KeyPair = KeyPairGenerator.getInstance("EC").run {
        initialize(ECGenParameterSpec("secp256r1"))
        generateKeyPair()
    }
    var memberId: String? = null

    private fun withKey(body: JSONObject) =
        body.put("publicKey", Base64.getEncoder().encodeToString(keys.public.encoded)).put("label", "Pixel")
            .put("platform", "android").put("termsVersion", "1.3")

    /** Registers as a member (sector of Paris), as the app's registration does. */
    fun registerMember(name: String): OtherPhone = apply {
        memberId = JSONObject(call("POST", "/v1/register",
            withKey(JSONObject().put("displayName", name).put("sector", "u09tv").put("healthConsent", false))))
            .getString("memberId")
    }

    /** Registers as the relative of the member whose code this is (ixnonex:proche:<memberId>:<token>). */
    fun joinAsRelative(name: String, code: String): Int {
        val (_, _, member, token) = code.split(":")
        val json = JSONObject(call("POST", "/v1/proche/register",
            withKey(JSONObject().put("displayName", name).put("memberId", member).put("token", token))))
        memberId = json.getString("memberId")
        return json.getInt("checkCode")
    }

    /** Sends body signed over method, path, ts and the body's hex SHA-256, one a line. */
    fun call(method: String, path: String, body: JSONObject? = null): String {
        val text = body?.toString() ?: ""
        val ts = System.currentTimeMillis().toString()
        val hash = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
        val sig = Signature.getInstance("SHA256withECDSA").run {
            initSign(keys.private)
            update("$method\n$path\n$ts\n$hash".toByteArray())
            sign()
        }
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("X-AV-Member", memberId ?: "new")
        c.setRequestProperty("X-AV-Ts", ts)
        c.setRequestProperty("X-AV-Sig", Base64.getEncoder().encodeToString(sig))
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.write(text.toByteArray())
        }
        val ok = c.responseCode < 400
        return (if (ok) c.inputStream else c.errorStream).use { String(it.readAllBytes()) }
            .also { check(ok) { "$method $path: $it" } }
    }
}
