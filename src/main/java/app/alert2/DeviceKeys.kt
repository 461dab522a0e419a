package app.alert2

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec

/** This phone's identity: the EC P-256 key in the Android KeyStore that signs every API request. */
object DeviceKeys {
    /** The alias SignedApiClient signs with. */
    private const val ALIAS = "alerte_voisin_identity"

    private fun keyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    /** Makes the key pair once; later calls keep the existing one. */
    @JvmStatic
    fun ensureKeyPair() {
        if (keyStore().containsAlias(ALIAS)) return
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").apply {
            initialize(
                KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build()
            )
        }.generateKeyPair()
    }

    /** The public key as sent to the server: Base64 (no wrap) of its X.509 encoding. */
    @JvmStatic
    fun getPublicKey(): String =
        Base64.encodeToString(keyStore().getCertificate(ALIAS).publicKey.encoded, Base64.NO_WRAP)
}

/** The label the server shows for this phone, e.g. "Google Pixel 8". */
object DeviceInfo {
    @JvmStatic
    fun getDeviceName(): String =
        if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL
        else "${Build.MANUFACTURER} ${Build.MODEL}"
}
