// Stand-in for the app's backend (https://api.service.example, not reachable here) and for the push sender behind
// Firebase: a small in-memory server on the JDK's com.sun.net.httpserver. Runs alone (`mvn -q -Pserver`) or
// inside the start. Every /v1 request's signature is checked as the app's SignedApiClient makes it.
package standin.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * An in-memory HTTP server that answers both as the app's backend and as its push sender. All
 * state lives in maps guarded by the instance lock, so it is lost when the server stops. Unlike
 * Firebase Cloud Messaging, which delivers a data message to the device itself, this stub only
 * queues each message per token. A phone sees a message only when its client calls GET /push/poll.
 */
public final class ServerStandIn {

    /** `mvn -q -Pserver [-Dport=8080]`: runs until stopped, logging each request. */
    public static void main(String[] args) throws IOException {
        ServerStandIn server = start("127.0.0.1", Integer.getInteger("port", 8080));
        server.log = true;
        System.out.println("[server] stand-in listening at " + server.url() + "  (admin: GET " + server.url()
                + "/admin/state; stop with Ctrl-C)");
    }

    public static ServerStandIn start(String host, int port) throws IOException {
        return new ServerStandIn(host, port);
    }

    // ---- rules the callers show (status codes and texts they branch on) ----
    static final String TERMS_CURRENT = "1.3";
    static final String CHARTER_VERSION = "1.0";
    static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE;
    static final int MAX_DEVICES = 3, MAX_PROCHES = 5, MAX_PROCHE_OF = 10;
    static final int START_RADIUS_M = 500, RADIUS_STEP_M = 500, MAX_RADIUS_M = 2000, AED_RADIUS_M = 1000;
    static final String SHARE_ALPHABET = "0123456789abcdefghjkmnpqrstvwxyz";

    // ---- what it holds ----
    static final class Member {
        String id, name, status, sector, insee, termsAccepted, conductVersion, referentRequest, refPhone, refEmail;
        String shareCode, checkN;
        Integer healthConsentVersion;
        boolean coordinator;
        int shareStep = 1;
        long createdAt, checkRequestedAt, checkOkAt;
    }

    static final class Device {
        String id, memberId, label, platform;
        PublicKey key;
        long createdAt, statusAt;
        JSONObject status;
    }

    /** A relative link: the proche's phone rings for the member's alerts once the member confirms. */
    static final class Link {
        String id, memberId, procheId, status = "pending";
        int checkCode;
        long createdAt, since;
    }

    static final class Token {
        String token, memberId;
        long expiresAt;
    }

    static final class Alert {
        String id, memberId, type, closeReason, aedRequestedBy, aedFetcher;
        boolean silent, duress, closed, aedRequested, unanswered;
        double lat, lon;
        int accuracyM, radiusM = START_RADIUS_M;
        long createdAt, closedAt, widenedAt;
        JSONArray contacts = new JSONArray();
        final Set<String> ackers = new LinkedHashSet<>(), resolvers = new LinkedHashSet<>(),
                procheResponders = new LinkedHashSet<>(), contactsGivenTo = new LinkedHashSet<>(),
                falseAlarms = new LinkedHashSet<>();
        final Map<String, Long> responders = new LinkedHashMap<>(), arrivals = new LinkedHashMap<>();
    }

    static final class SoundTest {
        String id;
        boolean scheduled;
        long createdAt;
        final Map<String, Boolean> acks = new LinkedHashMap<>();
    }

    /** A public defibrillator, listed with the alerts it is near. */
    static final class Aed {
        double lat, lon;
        String address, city, place, hours;
        Boolean outdoor, freeAccess;
    }

    static final class Commune {
        String insee, name;
        List<String> postalCodes;
        boolean partner;
        double lat, lon;
    }

    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Set<String> goneMembers = new HashSet<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Link> links = new LinkedHashMap<>();
    private final Map<String, Token> invites = new HashMap<>(), linkTokens = new HashMap<>();
    private final Map<String, Alert> alerts = new LinkedHashMap<>();
    private final Map<String, SoundTest> tests = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> messages = new HashMap<>();
    private final List<JSONObject> surveys = new ArrayList<>();
    private final Map<String, Commune> communes = new LinkedHashMap<>();
    private final List<Aed> aeds = new ArrayList<>();
    // push: topic -> tokens, token -> data messages not yet fetched
    private final Map<String, Set<String>> topics = new HashMap<>();
    private final Map<String, List<JSONObject>> queues = new HashMap<>();
    private String latestVersion = "1.9.4";
    private String latestSha256;
    private long clockShift;
    // The terms in force and those announced (version, date[, url]), as POST /admin/terms sets them.
    private String termsCurrent = TERMS_CURRENT;
    private JSONObject termsUpcoming;

    private final HttpServer http;
    private final ScheduledExecutorService ticker;
    private final SecureRandom random = new SecureRandom();
    volatile boolean log;

    private ServerStandIn(String host, int port) throws IOException {
        loadCommunes();
        loadAeds();
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "server-stand-in-ticker");
            t.setDaemon(true);
            return t;
        });
        ticker.scheduleWithFixedDelay(this::widenAlerts, 5, 5, TimeUnit.SECONDS);
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        ticker.shutdownNow();
        http.stop(0);
    }

    /** Server time: real time plus what POST /admin/clock moved it by (business rules only, not signatures). */
    private long now() {
        return System.currentTimeMillis() + clockShift;
    }

    private void loadCommunes() throws IOException {
        InputStream in = ServerStandIn.class.getResourceAsStream("communes.tsv");
        if (in == null) {
            Path p = Paths.get("stubs/host/standin/host/communes.tsv");
            if (!Files.exists(p)) return;
            in = Files.newInputStream(p);
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                Commune c = new Commune();
                c.insee = f[0];
                c.name = f[1];
                c.postalCodes = Arrays.asList(f[2].split(","));
                c.partner = f[3].equals("1");
                c.lat = Double.parseDouble(f[4]);
                c.lon = Double.parseDouble(f[5]);
                communes.put(c.insee, c);
            }
        }
    }

    private void loadAeds() throws IOException {
        InputStream in = ServerStandIn.class.getResourceAsStream("aeds.tsv");
        if (in == null) {
            Path p = Paths.get("stubs/host/standin/host/aeds.tsv");
            if (!Files.exists(p)) return;
            in = Files.newInputStream(p);
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                Aed a = new Aed();
                a.lat = Double.parseDouble(f[0]);
                a.lon = Double.parseDouble(f[1]);
                a.address = f[2];
                a.city = f[3];
                a.place = f[4];
                a.outdoor = f[5].isEmpty() ? null : f[5].equals("1");
                a.freeAccess = f[6].isEmpty() ? null : f[6].equals("1");
                a.hours = f[7].isEmpty() ? null : f[7];
                aeds.add(a);
            }
        }
    }

    // =====================================================================================================
    // HTTP plumbing
    // =====================================================================================================

    /** An error answer: the app's ApiException gets the status, the code (JSON "error"/"code") and the message. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class Req {
        String method, target, path;
        String[] seg;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        JSONObject json;
        Member me;
        Device dev;
        PublicKey key;

        JSONObject json() throws JSONException {
            if (json == null) json = body.length == 0 ? new JSONObject() : new JSONObject(new String(body, StandardCharsets.UTF_8));
            return json;
        }

        /** The path's variable segments when method and pattern ("*" = any one segment) match, else null. */
        String[] m(String method, String pattern) {
            if (!this.method.equals(method)) return null;
            String[] p = pattern.substring(1).split("/");
            if (p.length != seg.length) return null;
            List<String> vars = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) vars.add(seg[i]);
                else if (!p[i].equals(seg[i])) return null;
            }
            return vars.toArray(new String[0]);
        }
    }

    private void handle(HttpExchange ex) {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.target = ex.getRequestURI().toString();
            r.path = ex.getRequestURI().getRawPath();
            r.seg = r.path.substring(1).split("/");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            r.body = ex.getRequestBody().readAllBytes();
            Object result;
            synchronized (this) {
                if (r.path.startsWith("/v1/")) {
                    authenticate(r, ex);
                    result = api(r);
                } else if (r.path.startsWith("/push/")) {
                    result = push(r);
                } else if (r.path.startsWith("/admin/")) {
                    result = admin(r);
                } else if (r.path.startsWith("/apk/")) {
                    result = apkBytes();
                } else {
                    throw new ApiError(404, "unknown", "Chemin inconnu.");
                }
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = "application/vnd.android.package-archive";
            } else {
                out = result.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = obj("error", e.code, "code", e.code, "message", e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException | IllegalArgumentException | NullPointerException e) {
            status = 400;
            out = obj("error", "bad_request", "code", "bad_request", "message", "Requête invalide : " + e.getMessage())
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = obj("error", "server", "code", "server", "message", "Erreur du serveur : " + e)
                    .toString().getBytes(StandardCharsets.UTF_8);
        }
        if (log && !r.path.equals("/push/poll")) {
            System.out.println("[server] " + r.method + " " + r.target + " -> " + status
                    + (status >= 400 ? " " + new String(out, StandardCharsets.UTF_8) : ""));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (IOException ignored) {
            // the caller went away
        }
    }

    // =====================================================================================================
    // Signatures: X-AV-Member (member id or "new"), X-AV-Device, X-AV-Ts, X-AV-Sig =
    // base64(SHA256withECDSA(method \n path \n ts \n hex(sha256(body)))) with the device's registered key.
    // =====================================================================================================

    private void authenticate(Req r, HttpExchange ex) throws Exception {
        String memberId = ex.getRequestHeaders().getFirst("X-AV-Member");
        String deviceId = ex.getRequestHeaders().getFirst("X-AV-Device");
        String ts = ex.getRequestHeaders().getFirst("X-AV-Ts");
        String sig = ex.getRequestHeaders().getFirst("X-AV-Sig");
        if (memberId == null || ts == null || sig == null) {
            throw new ApiError(401, "unsigned", "Requête non signée.");
        }
        long t;
        try {
            t = Long.parseLong(ts);
        } catch (NumberFormatException e) {
            throw new ApiError(401, "bad_signature", "Horodatage illisible.");
        }
        if (Math.abs(System.currentTimeMillis() - t) > 10 * MINUTE) {
            throw new ApiError(401, "clock", "L'horloge du téléphone est décalée.");
        }
        byte[] payload = signedText(r.method, r.target, ts, r.body);
        if (memberId.equals("new")) {
            // Not yet a member: the key comes in the body (register, device link, proche register). The
            // few calls made before registration without a key (commune search, invitation preview,
            // latest version) can only be checked for shape.
            String pem = r.body.length > 0 ? r.json().optString("publicKey", "") : "";
            if (!pem.isEmpty()) {
                r.key = parseKey(pem);
                if (!verify(r.key, payload, sig)) throw new ApiError(401, "bad_signature", "Signature invalide.");
            } else if (!(r.path.equals("/v1/communes") || r.path.equals("/v1/proche/preview")
                    || r.path.equals("/v1/app/latest"))) {
                throw new ApiError(401, "unknown", "Ce téléphone n'est pas inscrit.");
            }
            return;
        }
        Member m = members.get(memberId);
        if (m == null) {
            throw goneMembers.contains(memberId)
                    ? new ApiError(401, "gone", "Ce compte a été supprimé.")
                    : new ApiError(401, "unknown", "Ce téléphone n'est plus reconnu.");
        }
        List<Device> candidates = new ArrayList<>();
        if (deviceId != null) {
            Device d = devices.get(deviceId);
            if (d == null || !d.memberId.equals(m.id)) {
                throw new ApiError(401, "unknown_device", "Cet appareil n'est plus relié à ce compte.");
            }
            candidates.add(d);
        } else {
            candidates.addAll(devicesOf(m));
        }
        for (Device d : candidates) {
            if (verify(d.key, payload, sig)) {
                r.me = m;
                r.dev = d;
                return;
            }
        }
        throw new ApiError(401, "bad_signature", "Signature invalide.");
    }

    /** The signed text, as the app builds it: method, path (with query), timestamp, hex SHA-256 of the body. */
    static byte[] signedText(String method, String path, String ts, byte[] body) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(body)) hex.append(String.format("%02x", b));
        return (method + "\n" + path + "\n" + ts + "\n" + hex).getBytes(StandardCharsets.UTF_8);
    }

    static boolean verify(PublicKey key, byte[] payload, String sigB64) {
        try {
            Signature s = Signature.getInstance("SHA256withECDSA");
            s.initVerify(key);
            s.update(payload);
            return s.verify(Base64.getMimeDecoder().decode(sigB64));
        } catch (Exception e) {
            return false;
        }
    }

    /** An EC public key: base64 (or PEM) of X.509 SubjectPublicKeyInfo, or of a raw uncompressed P-256 point. */
    static PublicKey parseKey(String text) {
        try {
            String b64 = text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            byte[] der = b64.contains("-") || b64.contains("_")
                    ? Base64.getUrlDecoder().decode(b64) : Base64.getDecoder().decode(b64);
            KeyFactory kf = KeyFactory.getInstance("EC");
            if (der.length == 65 && der[0] == 4) {
                AlgorithmParameters params = AlgorithmParameters.getInstance("EC");
                params.init(new ECGenParameterSpec("secp256r1"));
                ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(der, 1, 33)),
                        new BigInteger(1, Arrays.copyOfRange(der, 33, 65)));
                return kf.generatePublic(new ECPublicKeySpec(point, params.getParameterSpec(ECParameterSpec.class)));
            }
            return kf.generatePublic(new X509EncodedKeySpec(der));
        } catch (Exception e) {
            throw new ApiError(400, "bad_key", "Clé publique illisible.");
        }
    }

    // =====================================================================================================
    // /v1 endpoints
    // =====================================================================================================

    private Object api(Req r) throws Exception {
        String[] a;
        // ---- registration, devices ----
        if (r.m("POST", "/v1/register") != null) return register(r);
        if (r.m("POST", "/v1/devices/link") != null) return linkDevice(r);
        if (r.m("POST", "/v1/devices/link-token") != null) {
            Token t = newToken(linkTokens, me(r).id);
            return obj("token", t.token, "expiresIn", 600, "expiresAt", iso(t.expiresAt));
        }
        if (r.m("GET", "/v1/devices") != null) {
            JSONArray out = new JSONArray();
            for (Device d : devicesOf(me(r))) {
                out.put(obj("id", d.id, "label", d.label, "platform", d.platform, "current", d == r.dev,
                        "createdAt", iso(d.createdAt), "statusAt", d.statusAt == 0 ? null : iso(d.statusAt)));
            }
            return out;
        }
        if ((a = r.m("DELETE", "/v1/devices/*")) != null) {
            Device d = devices.get(a[0]);
            if (d == null || !d.memberId.equals(me(r).id)) throw new ApiError(404, "unknown", "Appareil inconnu.");
            devices.remove(d.id);
            return obj("ok", true);
        }
        if (r.m("POST", "/v1/devices/status") != null) {
            Device d = r.dev != null ? r.dev : first(devicesOf(me(r)));
            d.status = r.json();
            d.statusAt = now();
            return obj("ok", true, "receivedAt", iso(d.statusAt));
        }
        // ---- the account ----
        if (r.m("GET", "/v1/me") != null) return meJson(me(r));
        if (r.m("DELETE", "/v1/me") != null) {
            deleteMember(me(r));
            return obj("deleted", true);
        }
        if (r.m("POST", "/v1/me/terms") != null) {
            Member m = me(r);
            JSONObject b = r.json();
            m.termsAccepted = b.getString("termsVersion");
            if (b.optBoolean("healthConsent")) m.healthConsentVersion = b.optInt("healthConsentVersion", 3);
            return obj("termsAccepted", m.termsAccepted, "healthConsentVersion", m.healthConsentVersion);
        }
        if (r.m("POST", "/v1/me/health-consent") != null) {
            Member m = me(r);
            m.healthConsentVersion = r.json().optBoolean("consent") ? r.json().optInt("version", 3) : null;
            return obj("healthConsentVersion", m.healthConsentVersion);
        }
        if (r.m("POST", "/v1/me/conduct") != null) {
            me(r).conductVersion = r.json().getString("version");
            return obj("conductVersion", me(r).conductVersion);
        }
        if (r.m("GET", "/v1/me/commune") != null) return cardJson(me(r));
        if (r.m("POST", "/v1/me/commune") != null) {
            Commune c = communes.get(r.json().optString("commune"));
            if (c == null) throw new ApiError(400, "unknown_commune", "Commune inconnue.");
            me(r).insee = c.insee;
            return cardJson(me(r));
        }
        if (r.m("GET", "/v1/me/commune/messages") != null) {
            JSONArray out = new JSONArray();
            List<JSONObject> list = messages.getOrDefault(String.valueOf(me(r).insee), List.of());
            for (int i = list.size() - 1; i >= 0; i--) out.put(list.get(i));
            return obj("messages", out);
        }
        if (r.m("POST", "/v1/me/referent-contact") != null) {
            Member m = me(r);
            if (!m.coordinator) throw new ApiError(403, "notReferent", "Seul le référent de la commune publie ses coordonnées.");
            String phone = r.json().isNull("phone") ? null : r.json().optString("phone");
            String email = r.json().isNull("email") ? null : r.json().optString("email");
            // The app shows its own text for a 400: the mail one when the message names the mail, else the phone one.
            if (phone != null && !phone.replaceAll("[ .-]", "").matches("(0|\\+33)[1-9]\\d{8}")) {
                throw new ApiError(400, "phone", "Numéro de téléphone illisible.");
            }
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "email", "Adresse mail invalide.");
            m.refPhone = phone;
            m.refEmail = email;
            return obj("phone", m.refPhone, "email", m.refEmail);
        }
        if (r.m("POST", "/v1/me/referent-request") != null) return referentRequest(me(r), r.json());
        if (r.m("POST", "/v1/me/share/link") != null) {
            Member m = me(r);
            if (m.shareCode == null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 10; i++) sb.append(SHARE_ALPHABET.charAt(random.nextInt(SHARE_ALPHABET.length())));
                m.shareCode = sb.toString();
            }
            return obj("url", "https://share-links.example/r/" + m.shareCode);
        }
        if (r.m("POST", "/v1/me/share/offer") != null) {
            Member m = me(r);
            m.shareStep = Math.max(m.shareStep, r.json().getInt("step") + 1);
            return obj("offer", shareOffer(m));
        }
        if (r.m("POST", "/v1/me/leaving-survey") != null) {
            surveys.add(r.json().put("memberId", me(r).id));
            return obj("ok", true);
        }
        // ---- communes ----
        if (r.m("GET", "/v1/communes") != null) {
            String cp = r.query.getOrDefault("codePostal", "");
            if (!cp.matches("\\d{5}")) throw new ApiError(400, "postal_code", "Le code postal a 5 chiffres.");
            JSONArray out = new JSONArray();
            for (Commune c : communes.values()) {
                if (!c.postalCodes.contains(cp)) continue;
                double dLat = 0.03, dLon = 0.04;
                out.put(obj("insee", c.insee, "name", c.name, "postalCodes", new JSONArray(c.postalCodes),
                        "bbox", new JSONArray(List.of(c.lon - dLon, c.lat - dLat, c.lon + dLon, c.lat + dLat))));
            }
            return obj("communes", out, "marginM", 1000);
        }
        // ---- alerts (neighbours) ----
        if (r.m("POST", "/v1/alerts") != null) return createAlert(r);
        if (r.m("GET", "/v1/alerts") != null) {
            Member m = me(r);
            double[] home = Geo.decode(m.sector);
            JSONArray out = new JSONArray();
            for (Alert al : alerts.values()) {
                if (al.closed || now() - al.createdAt > DAY) continue;
                boolean mine = al.memberId.equals(m.id);
                boolean near = home != null && Geo.distanceM(home[0], home[1], al.lat, al.lon) <= MAX_RADIUS_M + 5000;
                boolean involved = al.ackers.contains(m.id) || al.responders.containsKey(m.id);
                if (mine ? !al.duress : (near || involved)) out.put(alertJson(al, m));
            }
            return out;
        }
        if ((a = r.m("GET", "/v1/alerts/*")) != null) return alertJson(openAlert(a[0], r), me(r));
        if ((a = r.m("POST", "/v1/alerts/*/ack")) != null) {
            Alert al = openAlert(a[0], r);
            al.ackers.add(me(r).id);
            return obj("acks", al.ackers.size());
        }
        if ((a = r.m("POST", "/v1/alerts/*/respond")) != null) {
            Alert al = openAlert(a[0], r);
            if (al.memberId.equals(me(r).id)) throw new ApiError(400, "mine", "C'est votre propre alerte.");
            al.responders.putIfAbsent(me(r).id, now());
            pushMember(al.memberId, obj("kind", "update", "alertId", al.id));
            return obj("responders", responderNames(al), "responding", true, "respondersCount", respondersCount(al));
        }
        if ((a = r.m("POST", "/v1/alerts/*/arrive")) != null) {
            Alert al = openAlert(a[0], r);
            JSONObject b = r.json();
            double slack = 200 + Math.min(100, Math.max(0, b.optDouble("accuracyM", 0)));
            if (Geo.distanceM(al.lat, al.lon, b.getDouble("lat"), b.getDouble("lon")) > slack) throw notOnSite();
            al.responders.putIfAbsent(me(r).id, now());
            al.arrivals.putIfAbsent(me(r).id, now());
            pushMember(al.memberId, obj("kind", "update", "alertId", al.id));
            return obj("arrived", true, "arrivals", al.arrivals.size());
        }
        if ((a = r.m("GET", "/v1/alerts/*/contacts")) != null) return contacts(openAlert(a[0], r), me(r));
        if ((a = r.m("POST", "/v1/alerts/*/resolve")) != null) {
            Alert al = openAlert(a[0], r);
            Member m = me(r);
            if (!al.arrivals.containsKey(m.id)) throw notOnSite();
            if (now() - al.responders.get(m.id) < 2 * MINUTE) {
                throw new ApiError(425, "too_early", "Patientez : possible 2 minutes après votre « J'y vais ».");
            }
            if (!al.resolvers.add(m.id)) {
                throw new ApiError(409, "already", "Votre confirmation est notée. Un second voisin doit confirmer pour arrêter l'alerte.");
            }
            if (al.resolvers.size() >= 2) close(al, "resolved");
            return obj("closed", al.closed, "confirmations", al.resolvers.size());
        }
        if ((a = r.m("POST", "/v1/alerts/*/close")) != null) {
            Alert al = myAlert(a[0], r);
            if (!al.closed) close(al, r.json().optString("reason", "resolved"));
            return obj("closed", true);
        }
        if ((a = r.m("POST", "/v1/alerts/*/duress")) != null) {
            Alert al = myAlert(a[0], r);
            if (!al.closed && !al.duress) {
                al.duress = true;
                pushTopics(sectorTopics(al, MAX_RADIUS_M), obj("kind", "update", "alertId", al.id, "duress", "1"));
                pushProches(al, obj("kind", "proche_update", "alertId", al.id, "duress", "1"));
            }
            return obj("duress", true);
        }
        if ((a = r.m("POST", "/v1/alerts/*/aed-request")) != null) {
            Alert al = openAlert(a[0], r);
            if (!al.aedRequested) {
                al.aedRequested = true;
                al.aedRequestedBy = me(r).id;
                pushTopics(sectorTopics(al, al.radiusM), obj("kind", "aed", "alertId", al.id));
            }
            return obj("aedRequested", true);
        }
        if ((a = r.m("POST", "/v1/alerts/*/aed-fetch")) != null) {
            Alert al = openAlert(a[0], r);
            if (al.aedFetcher != null && !al.aedFetcher.equals(me(r).id)) {
                throw new ApiError(409, "already", nameOf(al.aedFetcher) + " apporte déjà le défibrillateur.");
            }
            al.aedFetcher = me(r).id;
            return obj("aedFetching", true);
        }
        if ((a = r.m("POST", "/v1/alerts/*/false-alarm")) != null) {
            // The app offers the report on the ended alert's screen, so a closed alert takes it too.
            Alert al = alerts.get(a[0]);
            if (al == null) throw new ApiError(404, "unknown", "Alerte inconnue.");
            if (al.memberId.equals(me(r).id)) throw new ApiError(400, "mine", "C'est votre propre alerte.");
            al.falseAlarms.add(me(r).id);
            return obj("reports", al.falseAlarms.size());
        }
        if ((a = r.m("POST", "/v1/alerts/*/unanswered")) != null) {
            myAlert(a[0], r).unanswered = true;
            return obj("ok", true);
        }
        // ---- sound tests, updates ----
        if ((a = r.m("POST", "/v1/tests/*/ack")) != null) {
            SoundTest t = tests.get(a[0]);
            if (t == null) throw new ApiError(404, "unknown", "Test inconnu.");
            t.acks.put(r.dev != null ? r.dev.id : me(r).id, r.json().optBoolean("rang"));
            return obj("ok", true);
        }
        if (r.m("GET", "/v1/app/latest") != null) {
            return obj("android", obj("version", latestVersion, "apk", url() + "/apk/alerte-" + latestVersion + ".apk",
                    "sha256", latestSha256 != null ? latestSha256 : sha256Hex(apkBytes()), "url", "https://share-links.example/telecharger"));
        }
        // ---- relatives: the member's side ----
        if (r.m("POST", "/v1/proches/invite") != null) {
            Member m = requireActive(me(r));
            if (activeLinks(m.id, null).size() >= MAX_PROCHES) throw full();
            Token t = newToken(invites, m.id);
            return obj("token", t.token, "expiresAt", iso(t.expiresAt));
        }
        if (r.m("GET", "/v1/proches") != null) {
            JSONArray out = new JSONArray();
            for (Link l : linksOf(me(r).id, null)) {
                Member p = members.get(l.procheId);
                Device pd = first(devicesOf(p));
                out.put(obj("id", l.id, "name", p.name, "status", l.status, "since", l.since == 0 ? null : iso(l.since),
                        "checkCode", l.status.equals("pending") ? l.checkCode : null,
                        "device", pd == null ? null : pd.label, "health", health(l, p)));
            }
            return obj("proches", out);
        }
        if ((a = r.m("POST", "/v1/proches/*/confirm")) != null) {
            Link l = link(a[0], me(r).id);
            if (l.status.equals("pending")) {
                l.status = "active";
                l.since = now();
            }
            return obj("name", members.get(l.procheId).name, "status", l.status);
        }
        if ((a = r.m("DELETE", "/v1/proches/*")) != null) {
            links.remove(link(a[0], me(r).id).id);
            return obj("ok", true);
        }
        // ---- relatives: the proche's side ----
        if (r.m("POST", "/v1/proche/preview") != null) {
            Token t = invite(r.json());
            return obj("displayName", members.get(t.memberId).name);
        }
        if (r.m("POST", "/v1/proche/register") != null) return registerProche(r);
        if (r.m("POST", "/v1/proche/accept") != null) {
            Member m = me(r);
            Token t = invite(r.json());
            Link l = newLink(t, m);
            return obj("checkCode", l.checkCode);
        }
        if (r.m("GET", "/v1/proche/members") != null) {
            Member m = me(r);
            JSONArray out = new JSONArray();
            for (Link l : linksOf(null, m.id)) {
                out.put(obj("id", l.memberId, "name", members.get(l.memberId).name, "status", l.status,
                        "since", l.since == 0 ? null : iso(l.since), "checkCode", l.status.equals("pending") ? l.checkCode : null));
            }
            boolean idle = m.status.equals("proche") && out.length() == 0;
            return obj("members", out, "idleDeleteAt", idle ? iso(now() + 30 * DAY) : null);
        }
        if ((a = r.m("DELETE", "/v1/proche/members/*")) != null) {
            List<Link> l = linksOf(a[0], me(r).id);
            if (l.isEmpty()) throw new ApiError(404, "unknown", "Lien inconnu.");
            links.remove(l.get(0).id);
            return obj("ok", true);
        }
        if (r.m("GET", "/v1/proche/alerts") != null) {
            JSONArray out = new JSONArray();
            for (Link l : activeLinks(null, me(r).id)) {
                for (Alert al : alerts.values()) {
                    if (al.memberId.equals(l.memberId) && now() - al.createdAt <= DAY) out.put(procheAlertJson(al, me(r)));
                }
            }
            return out;
        }
        if ((a = r.m("GET", "/v1/proche/alerts/*")) != null) return procheAlertJson(procheAlert(a[0], me(r)), me(r));
        if ((a = r.m("POST", "/v1/proche/alerts/*/respond")) != null) {
            Alert al = procheAlert(a[0], me(r));
            al.procheResponders.add(me(r).id);
            pushMember(al.memberId, obj("kind", "update", "alertId", al.id));
            return obj("respondersCount", respondersCount(al));
        }
        if (r.m("POST", "/v1/proche/check/request") != null) {
            Member m = me(r);
            m.checkN = String.valueOf(100000 + random.nextInt(900000));
            m.checkRequestedAt = now();
            JSONObject data = obj("kind", "proche_check", "n", m.checkN);
            if (r.dev != null) pushTopics(List.of("dev_" + r.dev.id), data);
            else pushMember(m.id, data);
            return obj("ok", true);
        }
        if (r.m("POST", "/v1/proche/check") != null) {
            Member m = me(r);
            if (m.checkN == null || !m.checkN.equals(r.json().optString("n"))) {
                throw new ApiError(400, "bad_check", "Vérification inconnue.");
            }
            m.checkOkAt = now();
            return obj("ok", true);
        }
        throw new ApiError(404, "unknown", "Chemin inconnu : " + r.method + " " + r.path);
    }

    // ---- registration ----

    private JSONObject register(Req r) throws Exception {
        JSONObject b = r.json();
        if (r.key == null) throw new ApiError(400, "bad_key", "Clé publique manquante.");
        String name = b.optString("displayName").trim();
        if (name.isEmpty()) throw new ApiError(400, "name", "Indiquez votre nom.");
        Member m = newMember(name, "active", b);
        m.sector = b.isNull("sector") ? null : b.optString("sector");
        String insee = b.isNull("commune") ? null : b.optString("commune");
        m.insee = communes.containsKey(insee) ? insee : null;
        if (b.optBoolean("healthConsent")) m.healthConsentVersion = b.optInt("healthConsentVersion", 3);
        Device d = newDevice(m, r.key, b);
        return obj("memberId", m.id, "deviceId", d.id, "status", m.status, "displayName", m.name,
                "termsAccepted", m.termsAccepted, "commune", communeJson(m.insee));
    }

    private JSONObject linkDevice(Req r) throws Exception {
        JSONObject b = r.json();
        if (r.key == null) throw new ApiError(400, "bad_key", "Clé publique manquante.");
        Member m = members.get(b.optString("memberId"));
        Token t = linkTokens.get(b.optString("token"));
        if (m == null || t == null || !t.memberId.equals(m.id) || t.expiresAt < now()) {
            throw new ApiError(410, "expired", "Code expiré ou déjà utilisé : affichez-en un nouveau sur l'autre appareil.");
        }
        if (devicesOf(m).size() >= MAX_DEVICES) {
            throw new ApiError(409, "full", "Ce compte a déjà 3 appareils : retirez-en un d'abord.");
        }
        linkTokens.remove(t.token);
        if (!b.isNull("termsVersion")) m.termsAccepted = b.optString("termsVersion");
        Device d = newDevice(m, r.key, b);
        return obj("memberId", m.id, "deviceId", d.id, "displayName", m.name, "status", m.status,
                "termsAccepted", m.termsAccepted);
    }

    private JSONObject registerProche(Req r) throws Exception {
        JSONObject b = r.json();
        if (r.key == null) throw new ApiError(400, "bad_key", "Clé publique manquante.");
        Token t = invite(b);
        String name = b.optString("displayName").trim();
        if (name.isEmpty()) throw new ApiError(400, "name", "Indiquez votre nom.");
        if (activeLinks(t.memberId, null).size() >= MAX_PROCHES) throw full();
        Member m = newMember(name, "proche", b);
        Device d = newDevice(m, r.key, b);
        Link l = newLink(t, m);
        return obj("memberId", m.id, "deviceId", d.id, "status", m.status, "displayName", m.name,
                "termsAccepted", m.termsAccepted, "checkCode", l.checkCode);
    }

    private Member newMember(String name, String status, JSONObject b) {
        Member m = new Member();
        m.id = UUID.randomUUID().toString();
        m.name = name;
        m.status = status;
        m.createdAt = now();
        m.termsAccepted = b.isNull("termsVersion") ? null : b.optString("termsVersion");
        // Terms later than any this server publishes are recorded as the latest it publishes.
        String published = termsUpcoming != null && termsUpcoming.optString("version").compareTo(termsCurrent) > 0
                ? termsUpcoming.optString("version") : termsCurrent;
        if (m.termsAccepted != null && m.termsAccepted.compareTo(published) > 0) m.termsAccepted = published;
        members.put(m.id, m);
        return m;
    }

    private Device newDevice(Member m, PublicKey key, JSONObject b) {
        Device d = new Device();
        d.id = UUID.randomUUID().toString();
        d.memberId = m.id;
        d.key = key;
        d.label = b.isNull("label") ? "Téléphone" : b.optString("label");
        d.platform = b.optString("platform", "android");
        d.createdAt = now();
        devices.put(d.id, d);
        return d;
    }

    private void deleteMember(Member m) {
        members.remove(m.id);
        goneMembers.add(m.id);
        devices.values().removeIf(d -> d.memberId.equals(m.id));
        links.values().removeIf(l -> l.memberId.equals(m.id) || l.procheId.equals(m.id));
        invites.values().removeIf(t -> t.memberId.equals(m.id));
        linkTokens.values().removeIf(t -> t.memberId.equals(m.id));
    }

    private Token newToken(Map<String, Token> into, String memberId) {
        Token t = new Token();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i++) sb.append(SHARE_ALPHABET.charAt(random.nextInt(SHARE_ALPHABET.length())));
        t.token = sb.toString();
        t.memberId = memberId;
        t.expiresAt = now() + 10 * MINUTE;
        into.put(t.token, t);
        return t;
    }

    // ---- the account ----

    private JSONObject meJson(Member m) {
        Commune c = communes.get(m.insee);
        boolean first = firstInCommune(m);
        return obj("memberId", m.id, "displayName", m.name, "status", m.status, "sector", m.sector,
                "createdAt", iso(m.createdAt), "commune", communeJson(m.insee),
                "notifyContacts", obj("sms", c != null && c.partner, "call", true, "mobilePrefixes",
                        new JSONArray(List.of("+336", "+337", "+417", "+4915", "+4916", "+4917", "+324", "+3526", "+3266"))),
                "procheMode", obj("available", true, "proches", activeLinks(m.id, null).size(),
                        "procheOf", activeLinks(null, m.id).size()),
                "healthConsentVersion", m.healthConsentVersion, "termsAccepted", m.termsAccepted,
                "termsCurrent", termsCurrent, "termsUpcoming", termsUpcoming, "conductVersion", m.conductVersion,
                "aloneInSector", aloneInSector(m),
                "referentOffer", first && c != null ? obj("commune", c.name, "charterVersion", CHARTER_VERSION,
                        "charterUrl", "https://vigie-quartier.example/charte-referent") : null,
                "referentRequest", m.referentRequest,
                "share", obj("available", true, "offer", shareOffer(m)),
                "leavingSurvey", true);
    }

    private JSONObject shareOffer(Member m) {
        return m.shareStep <= 3 ? obj("step", m.shareStep, "max", 3) : null;
    }

    private boolean aloneInSector(Member m) {
        if (m.sector == null) return false;
        for (Member o : members.values()) {
            if (o != m && o.status.equals("active") && m.sector.equals(o.sector)) return false;
        }
        return true;
    }

    /** The earliest active member of a commune that has no coordinator yet may become its referent. */
    private boolean firstInCommune(Member m) {
        if (m.insee == null || !m.status.equals("active")) return false;
        for (Member o : members.values()) {
            if (o == m || !m.insee.equals(o.insee)) continue;
            if (o.coordinator || (o.status.equals("active") && o.createdAt < m.createdAt)) return false;
        }
        return true;
    }

    private JSONObject referentRequest(Member m, JSONObject b) throws Exception {
        if (!b.optBoolean("accept")) {
            m.referentRequest = "declined";
            return obj("status", "declined");
        }
        if (!CHARTER_VERSION.equals(b.optString("charterVersion"))) {
            throw new ApiError(409, "charter_outdated", "La charte a changé : relisez-la.");
        }
        if (!firstInCommune(m)) throw new ApiError(409, "not_first", "Un autre habitant s'est proposé avant vous.");
        m.referentRequest = "pending";
        return obj("status", "pending");
    }

    private JSONObject communeJson(String insee) {
        Commune c = communes.get(insee);
        if (c == null) return null;
        boolean vowel = "AEIOUYÉÈÂÎ".indexOf(Character.toUpperCase(c.name.charAt(0))) >= 0;
        return obj("insee", c.insee, "name", c.name, "nameDe", (vowel ? "d'" : "de ") + c.name,
                "postalCodes", new JSONArray(c.postalCodes), "partner", c.partner);
    }

    /** The commune card (GET /v1/me/commune), computed from the members it holds. */
    private JSONObject cardJson(Member m) {
        Commune c = communes.get(m.insee);
        int count = 0;
        Member coordinator = null;
        for (Member o : members.values()) {
            if (c == null || !c.insee.equals(o.insee) || !o.status.equals("active")) continue;
            count++;
            if (o.coordinator) coordinator = o;
        }
        return obj("commune", communeJson(m.insee), "members", c == null ? null : count, "membersFew", count < 5,
                "offer", obj("sms", c != null && c.partner, "call", c != null && c.partner),
                "mairie", c == null ? null : obj("name", "Mairie " + communeJson(c.insee).optString("nameDe")),
                "coordinator", coordinator == null ? null
                        : obj("name", coordinator.name, "phone", coordinator.refPhone, "email", coordinator.refEmail),
                "quartiers", new JSONArray(),
                "me", obj("coordinator", m.coordinator, "quartier", null, "phone", m.refPhone, "email", m.refEmail,
                        "partnerUntil", null));
    }

    // ---- alerts ----

    private JSONObject createAlert(Req r) throws Exception {
        Member m = requireActive(me(r));
        for (Alert al : alerts.values()) {
            // A retried send returns the alert already running rather than a second one.
            if (al.memberId.equals(m.id) && !al.closed && !al.duress) return alertJson(al, m);
        }
        JSONObject b = r.json();
        Alert al = new Alert();
        al.id = UUID.randomUUID().toString();
        al.memberId = m.id;
        String type = b.optString("type", "other");
        al.type = List.of("intrusion", "aggression", "health", "other").contains(type) ? type : "other";
        al.silent = b.optBoolean("discreet") || b.optBoolean("silent");
        if (b.has("lat") && b.has("lon") && !b.isNull("lat")) {
            al.lat = b.getDouble("lat");
            al.lon = b.getDouble("lon");
            al.accuracyM = (int) Math.round(b.optDouble("accuracy", b.optDouble("accuracyM", 0)));
        } else {
            // No fix: the home sector stands for the position.
            double[] home = Geo.decode(m.sector);
            if (home == null) throw new ApiError(400, "position", "Position inconnue : l'alerte n'est pas partie.");
            al.lat = home[0];
            al.lon = home[1];
            al.accuracyM = 2500;
        }
        JSONArray contacts = b.optJSONArray("contacts");
        for (int i = 0; contacts != null && i < contacts.length() && i < 2; i++) al.contacts.put(contacts.getJSONObject(i));
        al.createdAt = al.widenedAt = now();
        alerts.put(al.id, al);
        JSONObject data = obj("kind", "alert", "alertId", al.id);
        pushTopics(sectorTopics(al, MAX_RADIUS_M), data);
        pushProches(al, obj("kind", "proche_alert", "alertId", al.id));
        return alertJson(al, m);
    }

    /** While nobody has been reached, the ring radius grows every 30 s up to its maximum, and phones re-check. */
    private void widenAlerts() {
        synchronized (this) {
            for (Alert al : alerts.values()) {
                if (al.closed || !al.ackers.isEmpty() || al.radiusM >= MAX_RADIUS_M || now() - al.widenedAt < 30_000) continue;
                al.radiusM = Math.min(MAX_RADIUS_M, al.radiusM + RADIUS_STEP_M);
                al.widenedAt = now();
                pushTopics(sectorTopics(al, MAX_RADIUS_M), obj("kind", "update", "alertId", al.id));
            }
        }
    }

    private void close(Alert al, String reason) {
        al.closed = true;
        al.closeReason = reason;
        al.closedAt = now();
        JSONObject data = obj("kind", "closed", "alertId", al.id);
        Set<String> to = new LinkedHashSet<>(sectorTopics(al, MAX_RADIUS_M));
        for (Device d : devicesOf(members.get(al.memberId))) to.add("dev_" + d.id);
        pushTopics(to, data);
        pushProches(al, obj("kind", "proche_closed", "alertId", al.id));
    }

    /** An open alert this member may see: its sender no longer sees it once ended under duress. */
    private Alert openAlert(String id, Req r) {
        Alert al = alerts.get(id);
        Member m = me(r);
        if (al == null || al.closed || (al.duress && al.memberId.equals(m.id))) {
            throw new ApiError(404, "unknown", "Cette alerte est terminée.");
        }
        return al;
    }

    private Alert myAlert(String id, Req r) {
        Alert al = alerts.get(id);
        if (al == null) throw new ApiError(404, "unknown", "Alerte inconnue.");
        if (!al.memberId.equals(me(r).id)) throw new ApiError(403, "not_mine", "Ce n'est pas votre alerte.");
        return al;
    }

    private JSONObject contacts(Alert al, Member m) {
        if (!al.arrivals.containsKey(m.id)) throw notOnSite();
        if (now() - m.createdAt < 7 * DAY) {
            throw new ApiError(403, "too_new", "Inscrit depuis moins de 7 jours : les proches sont prévenus par SMS.");
        }
        if (now() - al.responders.get(m.id) < MINUTE) {
            throw new ApiError(425, "too_early", "Patientez : possible 1 minute après votre « J'y vais ».");
        }
        if (al.contactsGivenTo.size() >= 2 && !al.contactsGivenTo.contains(m.id)) {
            throw new ApiError(403, "already_sent", "Numéros déjà transmis à d'autres voisins sur place.");
        }
        al.contactsGivenTo.add(m.id);
        JSONArray out = new JSONArray();
        for (int i = 0; i < al.contacts.length(); i++) {
            JSONObject c = al.contacts.optJSONObject(i);
            out.put(obj("name", c.optString("name"), "phone", c.optString("phone")));
        }
        return obj("contacts", out);
    }

    /** An alert as a member sees it (the fields alert/AlertParser reads, plus its closing state). */
    private JSONObject alertJson(Alert al, Member viewer) {
        boolean mine = al.memberId.equals(viewer.id);
        return obj("id", al.id, "type", al.type, "senderName", nameOf(al.memberId), "lat", al.lat, "lon", al.lon,
                "accuracyM", al.accuracyM, "radiusM", al.radiusM, "maxRadiusM", MAX_RADIUS_M, "silent", al.silent,
                "duress", al.duress && !mine, "acks", al.ackers.size(), "responders", responderNames(al),
                "respondersCount", respondersCount(al), "responding", al.responders.containsKey(viewer.id),
                "arrived", al.arrivals.containsKey(viewer.id), "arrivals", al.arrivals.size(),
                "hasContacts", al.contacts.length() > 0, "mine", mine, "createdAt", iso(al.createdAt),
                "aeds", aedsNear(al), "aedRequested", al.aedRequested,
                "aedRequestedByMe", viewer.id.equals(al.aedRequestedBy),
                "aedFetcher", al.aedFetcher == null ? null : nameOf(al.aedFetcher),
                "aedFetching", viewer.id.equals(al.aedFetcher),
                "closed", al.closed, "closeReason", al.closeReason, "closedAt", al.closed ? iso(al.closedAt) : null);
    }

    /** The defibrillators within AED_RADIUS_M of the alert, nearest first. */
    private JSONArray aedsNear(Alert al) {
        List<Aed> near = new ArrayList<>();
        for (Aed a : aeds) if (Geo.distanceM(al.lat, al.lon, a.lat, a.lon) <= AED_RADIUS_M) near.add(a);
        near.sort(Comparator.comparingDouble(a -> Geo.distanceM(al.lat, al.lon, a.lat, a.lon)));
        JSONArray out = new JSONArray();
        for (Aed a : near) {
            out.put(obj("lat", a.lat, "lon", a.lon, "distanceM", (int) Math.round(Geo.distanceM(al.lat, al.lon, a.lat, a.lon)),
                    "address", a.address, "city", a.city, "place_info", a.place, "outdoor", a.outdoor,
                    "free_access", a.freeAccess, "hours", a.hours));
        }
        return out;
    }

    private JSONObject procheAlertJson(Alert al, Member viewer) {
        return obj("id", al.id, "memberId", al.memberId, "senderName", nameOf(al.memberId), "type", al.type,
                "createdAt", iso(al.createdAt), "place", null, "lat", al.lat, "lon", al.lon, "accuracyM", al.accuracyM,
                "silent", al.silent, "duress", al.duress, "respondersCount", respondersCount(al),
                "responding", al.procheResponders.contains(viewer.id), "closed", al.closed,
                "closeReason", al.closeReason, "closedAt", al.closed ? iso(al.closedAt) : null);
    }

    private Alert procheAlert(String id, Member m) {
        Alert al = alerts.get(id);
        if (al == null || activeLinks(al.memberId, m.id).isEmpty()) throw new ApiError(404, "unknown", "Alerte inconnue.");
        return al;
    }

    private JSONArray responderNames(Alert al) {
        JSONArray out = new JSONArray();
        for (String id : al.responders.keySet()) out.put(nameOf(id));
        return out;
    }

    private int respondersCount(Alert al) {
        return al.responders.size() + al.procheResponders.size();
    }

    private static ApiError notOnSite() {
        return new ApiError(403, "not_on_site", "Votre position ne vous situe pas encore sur place : rapprochez-vous.");
    }

    private Set<String> sectorTopics(Alert al, int radiusM) {
        Set<String> out = new LinkedHashSet<>();
        for (String cell : Geo.cellsAround(al.lat, al.lon, radiusM)) out.add("sector_" + cell);
        return out;
    }

    // ---- relatives ----

    private Token invite(JSONObject b) {
        Token t = invites.get(b.optString("token"));
        if (t == null || !t.memberId.equals(b.optString("memberId")) || t.expiresAt < now()
                || !members.containsKey(t.memberId)) {
            throw new ApiError(410, "expired", "Code expiré ou déjà utilisé.");
        }
        return t;
    }

    private Link newLink(Token t, Member proche) {
        if (t.memberId.equals(proche.id)) throw new ApiError(400, "self", "C'est votre propre code.");
        if (!linksOf(t.memberId, proche.id).isEmpty()) throw new ApiError(409, "already", "Vous êtes déjà relié à cette personne.");
        if (activeLinks(null, proche.id).size() >= MAX_PROCHE_OF) {
            throw new ApiError(409, "tooMany", "Vous êtes déjà relié à 10 personnes.");
        }
        if (activeLinks(t.memberId, null).size() >= MAX_PROCHES) throw full();
        invites.remove(t.token);
        Link l = new Link();
        l.id = UUID.randomUUID().toString();
        l.memberId = t.memberId;
        l.procheId = proche.id;
        l.checkCode = 10 + random.nextInt(90);
        l.createdAt = now();
        links.put(l.id, l);
        return l;
    }

    private static ApiError full() {
        return new ApiError(409, "full", "Déjà 5 proches reliés.");
    }

    /** Links by member (whose alerts ring) and/or proche; a pending link lapses after 10 minutes. */
    private List<Link> linksOf(String memberId, String procheId) {
        List<Link> out = new ArrayList<>();
        for (Link l : links.values()) {
            if (lapsed(l)) continue;
            if ((memberId == null || l.memberId.equals(memberId)) && (procheId == null || l.procheId.equals(procheId))) out.add(l);
        }
        return out;
    }

    private boolean lapsed(Link l) {
        return l.status.equals("pending") && now() - l.createdAt > 10 * MINUTE;
    }

    private List<Link> activeLinks(String memberId, String procheId) {
        List<Link> out = linksOf(memberId, procheId);
        out.removeIf(l -> !l.status.equals("active"));
        return out;
    }

    private Link link(String id, String memberId) {
        Link l = links.get(id);
        if (l == null || !l.memberId.equals(memberId)) throw new ApiError(404, "unknown", "Lien inconnu.");
        if (lapsed(l)) {
            links.remove(id);
            throw new ApiError(410, "expired", "Le code a expiré.");
        }
        return l;
    }

    /** How the proche's phone answers: its reachability checks and its last status report. */
    private String health(Link l, Member p) {
        if (l.status.equals("pending")) return null;
        Device d = first(devicesOf(p));
        if (d != null && "ios".equalsIgnoreCase(d.platform)) return "iphone";
        JSONObject checks = d == null || d.status == null ? null : d.status.optJSONObject("checks");
        if (checks != null && (!checks.optBoolean("push", true) || !checks.optBoolean("notifications", true))) return "off";
        if (p.checkOkAt != 0 && now() - p.checkOkAt <= 3 * DAY) return "ok";
        if (now() - l.since > 3 * DAY) return "stale";
        return "checking";
    }

    // ---- helpers ----

    private Member me(Req r) {
        if (r.me == null) throw new ApiError(401, "unknown", "Ce téléphone n'est pas inscrit.");
        return r.me;
    }

    private Member requireActive(Member m) {
        if (!m.status.equals("active")) throw new ApiError(403, "inactive", "Votre compte n'est pas actif.");
        return m;
    }

    private List<Device> devicesOf(Member m) {
        List<Device> out = new ArrayList<>();
        if (m == null) return out;
        for (Device d : devices.values()) if (d.memberId.equals(m.id)) out.add(d);
        return out;
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private String nameOf(String memberId) {
        Member m = members.get(memberId);
        return m == null ? "Un voisin" : m.name;
    }

    private static String iso(long ms) {
        return Instant.ofEpochMilli(ms).toString();
    }

    /** A JSON object from key/value pairs; a null value is written as JSON null. */
    static JSONObject obj(Object... kv) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] == null ? JSONObject.NULL : kv[i + 1]);
            return o;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // =====================================================================================================
    // Push sender: the Firebase stand-in in each app run subscribes its token to topics and polls.
    // =====================================================================================================

    private Object push(Req r) throws Exception {
        if (r.m("POST", "/push/subscribe") != null) {
            topics.computeIfAbsent(r.json().getString("topic"), k -> new LinkedHashSet<>()).add(r.json().getString("token"));
            queues.computeIfAbsent(r.json().getString("token"), k -> new ArrayList<>());
            return obj("ok", true);
        }
        if (r.m("POST", "/push/unsubscribe") != null) {
            Set<String> tokens = topics.get(r.json().getString("topic"));
            if (tokens != null) tokens.remove(r.json().getString("token"));
            return obj("ok", true);
        }
        // Firebase Cloud Messaging has no poll call, since it pushes messages to the device. Here
        // the caller drains its whole queue in one reply, so each queued message is handed out
        // exactly once. A token that never subscribed gets an empty queue created for it.
        if (r.m("GET", "/push/poll") != null) {
            List<JSONObject> q = queues.computeIfAbsent(r.query.getOrDefault("token", ""), k -> new ArrayList<>());
            JSONArray out = new JSONArray(q);
            q.clear();
            return out;
        }
        throw new ApiError(404, "unknown", "Chemin inconnu.");
    }

    /** One copy of the data message for each token subscribed to any of the topics. */
    private void pushTopics(Collection<String> to, JSONObject data) {
        Set<String> tokens = new LinkedHashSet<>();
        for (String topic : to) tokens.addAll(topics.getOrDefault(topic, Set.of()));
        // Queued messages stay until polled, with no limit or expiry. Firebase Cloud Messaging, by
        // contrast, keeps an undelivered message only up to its time-to-live.
        for (String token : tokens) queues.computeIfAbsent(token, k -> new ArrayList<>()).add(data);
        if (log) System.out.println("[server] push " + data + " -> " + tokens.size() + " phone(s)");
    }

    private void pushMember(String memberId, JSONObject data) {
        List<String> to = new ArrayList<>();
        for (Device d : devicesOf(members.get(memberId))) to.add("dev_" + d.id);
        pushTopics(to, data);
    }

    private void pushProches(Alert al, JSONObject data) {
        List<String> to = new ArrayList<>();
        for (Link l : activeLinks(al.memberId, null)) {
            for (Device d : devicesOf(members.get(l.procheId))) to.add("dev_" + d.id);
        }
        pushTopics(to, data);
    }

    // =====================================================================================================
    // Admin: events a real backend would originate, for steps and tests (kept minimal, unsigned).
    // =====================================================================================================

    private Object admin(Req r) throws Exception {
        if (r.m("GET", "/admin/state") != null) {
            JSONArray ms = new JSONArray(), as = new JSONArray(), ts = new JSONArray();
            for (Member m : members.values()) {
                ms.put(obj("id", m.id, "name", m.name, "status", m.status, "sector", m.sector, "commune", m.insee,
                        "devices", devicesOf(m).size(), "coordinator", m.coordinator));
            }
            for (Alert al : alerts.values()) {
                as.put(obj("id", al.id, "sender", nameOf(al.memberId), "type", al.type, "silent", al.silent, "radiusM", al.radiusM,
                        "acks", al.ackers.size(), "responders", responderNames(al), "arrivals", al.arrivals.size(),
                        "duress", al.duress, "closed", al.closed, "closeReason", al.closeReason, "unanswered", al.unanswered,
                        "falseAlarms", al.falseAlarms.size()));
            }
            for (SoundTest t : tests.values()) ts.put(obj("id", t.id, "scheduled", t.scheduled, "acks", new JSONObject(t.acks)));
            JSONObject statuses = new JSONObject();
            for (Device d : devices.values()) if (d.status != null) statuses.put(d.id, d.status);
            JSONObject subs = new JSONObject();
            for (Map.Entry<String, Set<String>> e : topics.entrySet()) subs.put(e.getKey(), e.getValue().size());
            return obj("members", ms, "alerts", as, "tests", ts, "topics", subs, "statuses", statuses, "latestVersion", latestVersion,
                    "clockShiftS", clockShift / 1000);
        }
        JSONObject b = r.json();
        if (r.m("POST", "/admin/test") != null) {
            SoundTest t = new SoundTest();
            t.id = UUID.randomUUID().toString();
            t.scheduled = b.optBoolean("scheduled");
            t.createdAt = now();
            tests.put(t.id, t);
            pushTopics(List.of("sound_test"), obj("kind", "test", "testId", t.id, "scheduled", t.scheduled ? "1" : "0"));
            return obj("testId", t.id);
        }
        if (r.m("POST", "/admin/test-notice") != null) {
            pushTopics(List.of("sound_test"), obj("kind", "test_notice", "time", b.optString("time", "12:00")));
            return obj("ok", true);
        }
        if (r.m("POST", "/admin/commune-message") != null) {
            if (b.has("cancel")) {
                String id = b.getString("cancel");
                for (Map.Entry<String, List<JSONObject>> e : messages.entrySet()) {
                    if (e.getValue().removeIf(msg -> msg.optString("id").equals(id))) {
                        pushTopics(List.of("commune_" + e.getKey()), obj("kind", "commune_cancel", "messageId", id));
                    }
                }
                return obj("ok", true);
            }
            Commune c = communes.get(b.getString("insee"));
            if (c == null) throw new ApiError(400, "unknown_commune", "Commune inconnue.");
            JSONObject msg = obj("id", UUID.randomUUID().toString(), "level", b.optString("level", "info"),
                    "title", b.getString("title"), "body", b.optString("body"),
                    "from", b.optString("from", "Mairie " + communeJson(c.insee).optString("nameDe")), "createdAt", iso(now()));
            messages.computeIfAbsent(c.insee, k -> new ArrayList<>()).add(msg);
            pushTopics(List.of("commune_" + c.insee), obj("kind", "commune", "messageId", msg.getString("id")));
            return msg;
        }
        if (r.m("POST", "/admin/app-version") != null) {
            latestVersion = b.getString("version");
            // A given sha256 is advertised instead of the APK's own (a corrupted download).
            latestSha256 = b.optString("sha256", null);
            List<String> to = new ArrayList<>();
            for (Device d : devices.values()) to.add("dev_" + d.id);
            pushTopics(to, obj("kind", "app_update"));
            return obj("version", latestVersion);
        }
        if (r.m("POST", "/admin/clock") != null) {
            clockShift += b.getLong("advance") * 1000;
            widenAlerts();
            return obj("clockShiftS", clockShift / 1000);
        }
        if (r.m("POST", "/admin/referent") != null) {
            Member m = members.get(b.getString("memberId"));
            if (m == null) throw new ApiError(404, "unknown", "Membre inconnu.");
            m.referentRequest = "accepted";
            m.coordinator = true;
            return obj("ok", true);
        }
        if (r.m("POST", "/admin/terms") != null) {
            if (b.has("current")) termsCurrent = b.getString("current");
            if (b.has("upcoming")) termsUpcoming = b.optJSONObject("upcoming");
            return obj("termsCurrent", termsCurrent, "termsUpcoming", termsUpcoming);
        }
        if (r.m("POST", "/admin/suspend") != null) {
            Member m = members.get(b.getString("memberId"));
            if (m == null) throw new ApiError(404, "unknown", "Membre inconnu.");
            m.status = b.optBoolean("suspended", true) ? "suspended" : "active";
            return obj("status", m.status);
        }
        throw new ApiError(404, "unknown", "Chemin inconnu.");
    }

    // ---- the APK that GET /v1/app/latest points at ----

    private byte[] apk;

    /** The resources apk the build made (target/resources.ap_), else a minimal archive. */
    private byte[] apkBytes() throws IOException {
        if (apk == null) {
            Path built = Paths.get(System.getProperty("apk", "target/resources.ap_"));
            if (Files.exists(built)) {
                apk = Files.readAllBytes(built);
            } else {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                    zip.closeEntry();
                }
                apk = bytes.toByteArray();
            }
        }
        return apk;
    }

    private static String sha256Hex(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
