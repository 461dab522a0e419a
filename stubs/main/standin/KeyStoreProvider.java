// Stand-in (not app code) for the Android KeyStore, which Robolectric does not provide: a security provider
// named "AndroidKeyStore" with a KeyStore, an EC KeyPairGenerator and an AES KeyGenerator that honour
// KeyGenParameterSpec (alias, curve/size), keeping keys in memory. install() once before the app runs.
package standin;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class KeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** alias -> PrivateKey + certificate, or SecretKey. */
    private static final Map<String, Object[]> entries = new ConcurrentHashMap<>();

    private KeyStoreProvider() {
        super(NAME, "1.0", "in-memory stand-in for the Android KeyStore");
        // Only an EC pair generator and an AES key generator are registered, while the Android
        // KeyStore provider also makes RSA pairs and HMAC keys.
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override public Object newInstance(Object p) { return new Store(); }
        });
        putService(new Service(this, "KeyPairGenerator", "EC", PairGenerator.class.getName(), null, null) {
            @Override public Object newInstance(Object p) { return new PairGenerator(); }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override public Object newInstance(Object p) { return new AesGenerator(); }
        });
    }

    /** Adds the provider (once). */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(new KeyStoreProvider());
    }

    /** A certificate that only carries its key's public half (keystore entries need a chain). */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        /**
         * getEncoded gives the public key's encoding rather than a DER certificate, and both
         * verify methods accept any key, unlike the self-signed X.509 certificate the Android
         * KeyStore returns.
         */
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey k) { }
        @Override public void verify(PublicKey k, String sigProvider) { }
        @Override public String toString() { return "KeyCertificate[" + key.getAlgorithm() + "]"; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    /**
     * Entries live in one static map for this process only, shared by every Store, whereas the
     * Android KeyStore keeps them across restarts.
     */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            Object[] e = entries.get(alias);
            return e == null ? null : (Key) e[0];
        }

        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[] {c};
        }

        @Override public Certificate engineGetCertificate(String alias) {
            Object[] e = entries.get(alias);
            return e != null && e[1] instanceof Certificate ? (Certificate) e[1] : null;
        }

        @Override public Date engineGetCreationDate(String alias) {
            Object[] e = entries.get(alias);
            return e == null ? null : (Date) e[e.length - 1];
        }

        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Object[] e = entries.get(alias);
            if (e == null) return null;
            if (e[0] instanceof SecretKey) return new KeyStore.SecretKeyEntry((SecretKey) e[0]);
            return new KeyStore.PrivateKeyEntry((PrivateKey) e[0], new Certificate[] {(Certificate) e[1]});
        }

        /**
         * Importing is refused here, while the Android KeyStore accepts imported keys and trusted
         * certificate entries.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by this provider's generators only");
        }

        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by this provider's generators only");
        }

        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("keys are made by this provider's generators only");
        }

        @Override public void engineDeleteEntry(String alias) { entries.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(entries.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return entries.containsKey(alias); }
        @Override public int engineSize() { return entries.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return entries.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }

        @Override public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object[]> e : entries.entrySet()) {
                if (e.getValue()[1].equals(cert)) return e.getKey();
            }
            return null;
        }

        @Override public void engineStore(OutputStream out, char[] password) {
            throw new UnsupportedOperationException("the Android KeyStore cannot be written out");
        }

        @Override public void engineLoad(InputStream in, char[] password) { }
        @Override public void engineLoad(KeyStore.LoadStoreParameter param) { }
    }

    /** EC key pairs for KeyGenParameterSpec: the curve from its parameter spec, else from its key size. */
    public static final class PairGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("the Android KeyStore needs a KeyGenParameterSpec");
        }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            spec = (KeyGenParameterSpec) params;
        }

        @Override public KeyPair generateKeyPair() {
            if (spec == null) throw new IllegalStateException("not initialized");
            try {
                AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                if (curve == null) {
                    int size = spec.getKeySize() > 0 ? spec.getKeySize() : 256;
                    // Sizes other than 384 and 521, including 224, give secp256r1 here, whereas
                    // the Android KeyStore makes a P-224 key or rejects unsupported sizes.
                    curve = new ECGenParameterSpec(size == 384 ? "secp384r1" : size == 521 ? "secp521r1" : "secp256r1");
                }
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                g.initialize(curve);
                KeyPair pair = g.generateKeyPair();
                // Keys are plain software keys whose getEncoded returns bytes, where Android
                // KeyStore private keys return null, and the spec's purposes and authentication
                // settings are ignored.
                entries.put(spec.getKeystoreAlias(), new Object[] {pair.getPrivate(), new KeyCertificate(pair.getPublic()), new Date()});
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** AES keys for KeyGenParameterSpec (its key size, default 256). */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalArgumentException("the Android KeyStore needs a KeyGenParameterSpec");
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            spec = (KeyGenParameterSpec) params;
        }

        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("the Android KeyStore needs a KeyGenParameterSpec");
        }

        @Override protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("not initialized");
            try {
                KeyGenerator g = KeyGenerator.getInstance("AES", "SunJCE");
                g.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                SecretKey key = g.generateKey();
                entries.put(spec.getKeystoreAlias(), new Object[] {key, new Date()});
                return key;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
