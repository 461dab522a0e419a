package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.host.ServerStandIn;

/** The server stand-in checks each request's signature the way the app's SignedApiClient makes it. */
public class ServerSignatureTest {
    private ServerStandIn server;
    private KeyPair keys;

    @Before
    public void start() throws Exception {
        server = ServerStandIn.start("127.0.0.1", 0);
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        gen.initialize(new ECGenParameterSpec("secp256r1"));
        keys = gen.generateKeyPair();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signedRegisterIsAnsweredAndABadSignatureIsRejected() throws Exception {
        String body = new JSONObject().put("displayName", "Marie Curie")
                .put("publicKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()))
                .put("sector", "u09tv").put("label", "Pixel").put("platform", "android")
                .put("termsVersion", "1.3").put("healthConsent", false).toString();

        Object[] ok = call("POST", "/v1/register", null, body, body);
        assertEquals(200, ok[0]);
        JSONObject registered = new JSONObject((String) ok[1]);
        assertEquals("active", registered.getString("status"));
        assertFalse(registered.getString("memberId").isEmpty());

        // Signed over another body than the one sent.
        Object[] bad = call("POST", "/v1/register", null, body, body.replace("Marie", "Pierre"));
        assertEquals(401, bad[0]);
        assertEquals("bad_signature", new JSONObject((String) bad[1]).getString("error"));

        // Later calls are checked against the key the member registered.
        Object[] me = call("GET", "/v1/me", registered.getString("memberId"), "", "");
        assertEquals(200, me[0]);
        assertEquals("Marie Curie", new JSONObject((String) me[1]).getString("displayName"));
    }

    /** Sends body, signed over signedBody: method, path, ts and the hex SHA-256 of the body, one a line. */
    private Object[] call(String method, String path, String memberId, String body, String signedBody) throws Exception {
        String ts = Long.toString(System.currentTimeMillis());
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(signedBody.getBytes(StandardCharsets.UTF_8))) {
            hash.append(String.format("%02x", b));
        }
        Signature sig = Signature.getInstance("SHA256withECDSA");
        sig.initSign(keys.getPrivate());
        sig.update((method + "\n" + path + "\n" + ts + "\n" + hash).getBytes(StandardCharsets.UTF_8));

        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-AV-Member", memberId == null ? "new" : memberId);
        c.setRequestProperty("X-AV-Ts", ts);
        c.setRequestProperty("X-AV-Sig", Base64.getEncoder().encodeToString(sig.sign()));
        if (!body.isEmpty()) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Object[] {status, new String(in.readAllBytes(), StandardCharsets.UTF_8)};
        }
    }
}
