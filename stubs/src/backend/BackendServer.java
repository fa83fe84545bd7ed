/*
 * Backend stand-in: a small local HTTP server that answers the app's backend calls (the list in
 * README "## Backend endpoints") from its own in-memory data, seeded at start from
 * stubs/backend/seed.json. It is not the real backend; it computes its answers from the requests:
 *
 * - Activation: activation/v1/start hands out an activation payload and a scope; login/v1/start
 *   whose scope names that activation scope starts an anonymous login (nextStep
 *   "orlenAnonymousMethod"), whose authenticate call (any body holding that step's secretPayload)
 *   gives a ROLE_basic token; activation/v1/finish (with that token, the code under
 *   deviceVerificationKeys.DEVICE) creates the activation and keeps the DEVICE key.
 *   activation/update/v1/start|authenticate|finish sets or deletes keys (the PASSWORD key is the
 *   derived key the app sends) once the HMAC of the step's challenge is right.
 * - Login: any other login/v1/start gives a temporary token and nextStep "authAppMethod" (challenge,
 *   secretPayload, allowedKeyTypes); login/v1/authenticate (its authToken names the activationId)
 *   accepts only hmac = base64url(HMAC-SHA256(key, challenge)) with the key set for that activation
 *   (the key of the keyType it names: DEVICE, PASSWORD or BIOMETRIC) and answers accessToken
 *   {access_token, token_type, expires_in, scope}; each login's keyType is recorded (loginKeyTypes());
 *   a wrong code or unknown token answers 401 with an ErrorResponse
 *   ({"errors":[{errCode,message,action}]}).
 * - Calls marked auth need "Authorization: Bearer <token>" of a token it issued and not revoked.
 * - A message marked read stays read; a POI favourite stays set; terms agreed stay agreed; an e-mail
 *   request for a receipt is recorded (emailRequests(), GET /stub/emails); payments add transactions
 *   and answer a receipt whose image (pngReceipt) is the receipt's lines drawn into a PNG (headless
 *   java.awt, ImageIO); an unknown id answers 404 with an ErrorResponse.
 * - Texts: loc-saas/api/public/anonymous/resources/v1 answers a zip of meta-info.json and
 *   LANG/strings.json from the seed's "localization" (204 once the app has that version); delete
 *   content ends the activation and its tokens and is recorded (contentDeletions()).
 * - Outage: setOutage(true) (or POST /stub/outage?on=true) makes every call answer 503 with an
 *   ErrorResponse (action RETRY); stop() leaves the port closed (offline).
 *
 * Run: java stubs/src/backend/BackendServer.java [port] [seed file]   (JDK only, no libraries)
 * In tests: int port = BackendServer.start(0); ... BackendServer.stop();
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Each request runs on a daemon pool thread in handle: /stub/ paths go to control, and otherwise,
 * unless outage is set, State.route runs while holding that State's own lock, which the static
 * test calls also take. An ApiError thrown anywhere becomes its ErrorResponse, any other
 * RuntimeException a 400 BAD_REQUEST, and an empty body is sent with no content. start replaces
 * State with a fresh one from the seed, and restart puts the old one back after that. Json turns
 * request bodies into maps and lists, read through map, list, str and num, which yield empty
 * collections or null for missing or mistyped values.
 */
public final class BackendServer {

    private static HttpServer server;
    private static State state;
    private static volatile boolean outage;
    private static int lastPort;

    private BackendServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        if (args.length > 1) {
            System.setProperty("backend.seed", args[1]);
        }
        int bound = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + bound + "/");
    }

    /**
     * Starts the server on the port (0: a free one, the one of the previous start in this JVM, or of
     * the app.baseUrl setting, while it is free, as the app reads that setting once), seeded afresh;
     * returns the port it listens on.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        state = new State(loadSeed());
        outage = false;
        if (port == 0 && lastPort == 0 && System.getProperty("app.baseUrl") != null) {
            // The app reads app.baseUrl once (TestApp sets it before the app starts): take its port.
            lastPort = java.net.URI.create(System.getProperty("app.baseUrl")).getPort();
        }
        if (port == 0 && lastPort != 0) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", lastPort), 0);
            } catch (BindException e) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            }
        } else {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        }
        lastPort = server.getAddress().getPort();
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops the server; calls then fail to connect, as when offline. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Starts the stopped server again on its last port with the data it held (back after being out of reach). */
    public static synchronized int restart() throws IOException {
        State kept = state;
        int port = start(lastPort);
        state = kept;
        return port;
    }

    /** Lets the token's time run out, as after its expires_in: calls with it answer 401 TOKEN_EXPIRED (LOGOUT). */
    public static synchronized void expireToken(String token) {
        synchronized (state) {
            Map<String, Object> t = state.tokens.get(token);
            if (t != null) {
                t.put("expiresAt", 0L);
            }
        }
    }

    /** The base URL for the app's app.baseUrl setting, ending in "/". */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** While set, every call answers 503 with an ErrorResponse whose action is RETRY. */
    public static void setOutage(boolean on) {
        outage = on;
    }

    /** The recorded receipt e-mail requests: maps with emailId, transactionIds and time. */
    public static synchronized List<Map<String, Object>> emailRequests() {
        synchronized (state) {
            return new ArrayList<>(state.emails);
        }
    }

    /** The activation ids ("null" for a token without one) whose content a DELETE settings/content deleted. */
    public static synchronized List<String> contentDeletions() {
        synchronized (state) {
            return new ArrayList<>(state.contentDeletions);
        }
    }

    /** Each accepted agreement ("terms:ID", "dataProtection:ID"), in order. */
    public static synchronized List<String> agreements() {
        synchronized (state) {
            return new ArrayList<>(state.agreements);
        }
    }

    /** The keyType (DEVICE, PASSWORD, BIOMETRIC) of each accepted login/v1/authenticate, in order. */
    public static synchronized List<String> loginKeyTypes() {
        synchronized (state) {
            return new ArrayList<>(state.loginKeyTypes);
        }
    }

    /** Serves no promotions (until the next start), for a test of the empty promotions list. */
    public static synchronized void clearPromotions() {
        synchronized (state) {
            state.promotions.clear();
        }
    }

    /** Issues an access token as a finished login would, for a test that skips the login steps. */
    public static synchronized String issueToken(String scope) {
        synchronized (state) {
            return state.issueToken(null, scope).get("access_token").toString();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Dispatch

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (path.startsWith("/stub/")) {
                reply = control(ex.getRequestMethod(), path, query);
            } else if (outage) {
                reply = error(503, "SERVICE_UNAVAILABLE", "The service is not available", "RETRY");
            } else {
                State s = state;
                synchronized (s) {
                    reply = s.route(ex.getRequestMethod(), path.startsWith("/") ? path.substring(1) : path, query, body, auth);
                }
            }
        } catch (ApiError e) {
            reply = error(e.status, e.code, e.getMessage(), e.action);
        } catch (RuntimeException e) {
            reply = error(400, "BAD_REQUEST", String.valueOf(e.getMessage()), null);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.body.length == 0) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private static Reply control(String method, String path, Map<String, String> query) {
        if (path.equals("/stub/outage") && method.equals("POST")) {
            outage = Boolean.parseBoolean(query.getOrDefault("on", "true"));
            return json(200, Collections.singletonMap("outage", outage));
        }
        if (path.equals("/stub/emails") && method.equals("GET")) {
            return json(200, emailRequests());
        }
        throw new ApiError(404, "NOT_FOUND", "No such call: " + method + " " + path, null);
    }

    // ---------------------------------------------------------------------------------------------
    // The data and the answers

    private static final class State {
        final Map<String, Object> seed;
        final SecureRandom random = new SecureRandom();
        final List<String> clients;
        final Map<String, Map<String, Object>> documents;
        final Map<String, String> agreedIds = new LinkedHashMap<>();
        final List<String> agreements = new ArrayList<>();
        final List<Map<String, Object>> messages;
        final Map<String, Object> messageSettings;
        final List<Map<String, Object>> pois;
        final Map<String, Object> carwash;
        final Map<String, Map<String, Object>> allocations = new LinkedHashMap<>();
        final List<Map<String, Object>> transactions;
        final List<Map<String, Object>> benefits;
        final Map<String, Map<String, Object>> benefitDetails;
        final List<Map<String, Object>> promotions;
        final Map<String, Map<String, Object>> promotionDetails;
        final List<Map<String, Object>> emails = new ArrayList<>();
        final List<String> contentDeletions = new ArrayList<>(); // activation id of each DELETE settings/content
        final List<Map<String, Object>> payments = new ArrayList<>();
        final List<String> loginKeyTypes = new ArrayList<>(); // keyType of each accepted app login
        final Map<String, String> pendingActivations = new LinkedHashMap<>(); // payload -> client
        final Map<String, String> activationScopes = new LinkedHashMap<>(); // scope -> payload
        final Map<String, Map<String, String>> activations = new LinkedHashMap<>(); // id -> keys
        final Map<String, Map<String, Object>> logins = new LinkedHashMap<>(); // temporary token
        final Map<String, Map<String, Object>> updates = new LinkedHashMap<>(); // payload
        final Map<String, Map<String, Object>> tokens = new LinkedHashMap<>(); // access token
        final Map<String, Object> devices = new LinkedHashMap<>(); // activation id -> device info

        @SuppressWarnings("unchecked")
        State(Map<String, Object> seed) {
            this.seed = seed;
            clients = (List<String>) (List<?>) list(seed.get("clients"));
            documents = (Map<String, Map<String, Object>>) (Map<?, ?>) map(seed.get("documents"));
            messages = maps(seed.get("messages"));
            messageSettings = map(seed.get("messageSettings"));
            pois = maps(seed.get("pois"));
            carwash = map(seed.get("carwash"));
            for (Map<String, Object> a : maps(seed.get("gasPumpAllocations"))) {
                allocations.put(str(a.get("sessionId")), a);
            }
            transactions = maps(seed.get("transactions"));
            benefits = maps(seed.get("benefits"));
            benefitDetails = (Map<String, Map<String, Object>>) (Map<?, ?>) map(seed.get("benefitDetails"));
            promotions = maps(seed.get("promotions"));
            promotionDetails = (Map<String, Map<String, Object>>) (Map<?, ?>) map(seed.get("promotionDetails"));
        }

        Reply route(String method, String path, Map<String, String> q, String body, String auth) {
            String[] p = path.split("/");
            String m = method + " " + path;
            // Activation and login (JSON written with Gson by the app)
            switch (m) {
                case "POST auth/api/public/activation/v1/start": return activationStart(obj(body));
                case "POST auth/api/public/activation/v1/finish": return activationFinish(obj(body), auth);
                case "POST auth/api/public/activation/update/v1/start": return updateStart(obj(body));
                case "POST auth/api/public/activation/update/v1/authenticate": return updateAuthenticate(obj(body));
                case "POST auth/api/public/activation/update/v1/finish": return updateFinish(obj(body));
                case "POST auth/api/public/login/v1/start": return loginStart(obj(body));
                case "POST auth/api/public/login/v1/authenticate": return loginAuthenticate(obj(body), body);
                case "POST auth/api/public/access-token/v1/revoke":
                    tokens.remove(str(obj(body).get("token")));
                    return empty();
                default:
                    break;
            }
            // Public documents and POIs
            switch (m) {
                case "GET api/public/documents/v1/terms": return json(200, document("terms"));
                case "GET api/public/documents/v1/data-protection": return json(200, document("dataProtection"));
                case "GET api/public/documents/v1/imprint": return json(200, documents.get("imprint"));
                case "GET api/public/documents/v1/contact": return json(200, documents.get("contact"));
                case "GET loc-saas/api/public/anonymous/resources/v1": return localization(q);
                case "POST api/public/pois/v1/search": return json(200, poiSearch(obj(body), null));
                case "GET api/public/pois/v1": return json(200, poiSearch(new LinkedHashMap<>(), q));
                default:
                    break;
            }
            if (m.matches("GET api/public/pois/v1/[^/]+")) {
                // One station (StorageSettings.getPoi, map screen detail); 404 when unknown
                return json(200, find(pois, "id", p[4], "POI"));
            }
            if (method.equals("GET") && path.startsWith("api/public/anonymous/images/v1/") && p.length == 6) {
                return image(p[5]);
            }
            // Everything else carries an access token
            Map<String, Object> token = authorize(auth, m.equals("POST auth/api/access-token/v1/refresh"));
            switch (m) {
                case "DELETE api/public/settings/v1/content": return deleteContent(token);
                case "POST auth/api/access-token/v1/refresh":
                    tokens.remove(str(token.get("access_token")));
                    return json(200, tokenView(issueToken(str(token.get("activationId")), str(token.get("scope")))));
                case "GET auth/api/access-token/v1": return json(200, tokenView(token));
                case "GET api/terms/v1/agreed": return json(200, Collections.singletonMap("agreed", agreed("terms")));
                case "GET api/data-protection/v1/agreed": return json(200, Collections.singletonMap("agreed", agreed("dataProtection")));
                case "POST api/terms/v1/agree": return agree("terms", obj(body));
                case "POST api/data-protection/v1/agree": return agree("dataProtection", obj(body));
                case "GET api/messages/v1/settings": return json(200, messageSettings);
                case "PUT api/messages/v1/settings": {
                    // SetMessageSettingsRequest: a value left out keeps the stored one
                    Object allowed = obj(body).get("marketingNotifications");
                    if (allowed != null) messageSettings.put("marketingNotifications", bool(allowed));
                    return empty();
                }
                case "GET api/messages/v1": return json(200, page(messages, intParam(q, "page", 0), intParam(q, "size", 20)));
                case "POST api/payment/v1/prepay/google-pay": return prepay(obj(body));
                case "POST api/payment/v1/carwash/google-pay": return payCarWash(obj(body));
                case "GET api/dashboard/v1": return json(200, dashboard());
                case "GET api/transactions/v1": return json(200, transactionsPage(q));
                case "POST api/transactions/v1/receipts/html": return receiptHtml(obj(body));
                case "POST api/transactions/v1/receipts/pdf": return receiptPdf(obj(body));
                case "POST api/transactions/v1/receipts/email": return receiptEmail(obj(body));
                case "GET api/loyalty/v1/benefits": return json(200, Collections.singletonMap("benefits", benefits));
                case "GET api/loyalty/v1/promotions": return json(200, Collections.singletonMap("promotions", promotions));
                default:
                    break;
            }
            if (m.matches("GET api/messages/v1/[^/]+")) {
                return json(200, find(messages, "id", p[3], "message"));
            }
            if (m.matches("PUT api/messages/v1/[^/]+/read")) {
                Map<String, Object> msg = find(messages, "id", p[3], "message");
                msg.put("read", bool(obj(body).get("read")));
                return empty();
            }
            if (m.matches("PUT api/pois/v1/[^/]+/favorite")) {
                Map<String, Object> poi = find(pois, "id", p[3], "POI");
                poi.put("favorite", bool(obj(body).get("favorite")));
                return empty();
            }
            if (m.matches("GET api/carwash/v1/products/[^/]+")) {
                return carWashProducts(p[4]);
            }
            if (m.matches("GET api/payment/v1/gas-pump-allocation/[^/]+")) {
                Map<String, Object> a = allocations.get(p[4]);
                if (a == null) {
                    throw notFound("session", p[4]);
                }
                return json(200, a);
            }
            if (m.matches("GET api/loyalty/v1/benefits/[^/]+")) {
                return json(200, benefitDetail(p[4]));
            }
            if (m.matches("GET api/loyalty/v1/benefits/[^/]+/terms")) {
                benefitDetail(p[4]);
                Map<String, Object> terms = map(seed.get("benefitTerms"));
                return json(200, Collections.singletonMap("tac", terms.getOrDefault(p[4], "")));
            }
            if (m.matches("POST api/loyalty/v1/benefits/[^/]+/one-time-code")) {
                return oneTimeCode(p[4]);
            }
            if (m.matches("GET api/loyalty/v1/promotions/[^/]+")) {
                Map<String, Object> d = promotionDetails.get(p[4]);
                if (d == null) {
                    throw notFound("promotion", p[4]);
                }
                return json(200, d);
            }
            throw new ApiError(404, "NOT_FOUND", "No such call: " + m, null);
        }

        // --- activation and login

        Reply activationStart(Map<String, Object> body) {
            String client = str(body.get("clientId"));
            if (!clients.contains(client)) {
                throw new ApiError(400, "UNKNOWN_CLIENT", "Unknown client: " + client, null);
            }
            String payload = randomId();
            pendingActivations.put(payload, client);
            // The scope the anonymous login of this activation asks for
            String scope = "ACTIVATION_" + randomId();
            activationScopes.put(scope, payload);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("activationPayload", payload);
            reply.put("scope", scope);
            return json(200, reply);
        }

        Reply activationFinish(Map<String, Object> body, String auth) {
            Map<String, Object> token = authorize(auth, false);
            String payload = str(body.get("activationPayload"));
            activationScopes.values().remove(payload);
            if (pendingActivations.remove(payload) == null) {
                throw new ApiError(400, "INVALID_ACTIVATION", "Unknown activation payload", null);
            }
            String deviceKey = str(map(body.get("deviceVerificationKeys")).get("DEVICE"));
            if (deviceKey == null || deviceKey.isEmpty()) {
                throw new ApiError(400, "INVALID_ACTIVATION", "No DEVICE key", null);
            }
            String id = randomId();
            Map<String, String> keys = new LinkedHashMap<>();
            keys.put("DEVICE", deviceKey);
            activations.put(id, keys);
            devices.put(id, device(body));
            token.put("activationId", id);
            return json(200, Collections.singletonMap("activationId", id));
        }

        Reply updateStart(Map<String, Object> body) {
            String id = str(body.get("activationId"));
            Map<String, String> keys = activation(id);
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("activationId", id);
            session.put("challenge", randomId());
            session.put("secretPayload", randomId());
            session.put("mutations", map(body.get("deviceVerificationKeys")));
            session.put("authenticated", false);
            String payload = randomId();
            updates.put(payload, session);
            Map<String, Object> method = new LinkedHashMap<>();
            method.put("allowedKeyTypes", new ArrayList<>(keys.keySet()));
            method.put("challenge", session.get("challenge"));
            method.put("secretPayload", session.get("secretPayload"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("payload", payload);
            reply.put("nextStep", Collections.singletonMap("authAppMethod", method));
            return json(200, reply);
        }

        Reply updateAuthenticate(Map<String, Object> body) {
            Map<String, Object> session = updates.remove(str(body.get("payload")));
            if (session == null) {
                throw new ApiError(401, "INVALID_PAYLOAD", "Unknown or used payload", null);
            }
            checkHmac(session, appToken(body));
            session.put("authenticated", true);
            String payload = randomId();
            updates.put(payload, session);
            return json(200, Collections.singletonMap("payload", payload));
        }

        Reply updateFinish(Map<String, Object> body) {
            Map<String, Object> session = updates.remove(str(body.get("payload")));
            if (session == null || !Boolean.TRUE.equals(session.get("authenticated"))) {
                throw new ApiError(401, "INVALID_PAYLOAD", "Unknown or unauthenticated payload", null);
            }
            String id = str(session.get("activationId"));
            Map<String, String> keys = activation(id);
            Map<String, Object> mutations = map(session.get("mutations"));
            Map<String, Object> values = map(body.get("deviceVerificationKeys"));
            for (Map.Entry<String, Object> e : mutations.entrySet()) {
                if ("DELETE".equals(e.getValue())) {
                    keys.remove(e.getKey());
                } else if (values.get(e.getKey()) != null) {
                    keys.put(e.getKey(), str(values.get(e.getKey())));
                } else {
                    throw new ApiError(400, "MISSING_KEY", "No value for key " + e.getKey(), null);
                }
            }
            if (body.get("deviceInfo") != null || body.get("deviceName") != null) {
                devices.put(id, device(body));
            }
            return json(200, Collections.singletonMap("activationId", id));
        }

        /** {clientId, type, scope}: a scope naming a pending activation's scope is its anonymous login. */
        Reply loginStart(Map<String, Object> body) {
            String scope = body.get("scope") == null ? "" : str(body.get("scope"));
            boolean anonymous = false;
            for (String s : scope.split(" ")) {
                anonymous |= activationScopes.containsKey(s);
            }
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("challenge", randomId());
            session.put("secretPayload", randomId());
            session.put("anonymous", anonymous);
            String method;
            Map<String, Object> step = new LinkedHashMap<>();
            if (!anonymous) {
                // The activation (and so its keys) is named only by the authenticate call
                method = "authAppMethod";
                step.put("allowedKeyTypes", Arrays.asList("PASSWORD", "DEVICE"));
                step.put("challenge", session.get("challenge"));
            } else {
                method = "orlenAnonymousMethod";
            }
            step.put("secretPayload", session.get("secretPayload"));
            String temporary = randomId();
            logins.put(temporary, session);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("temporaryAccessToken", temporary);
            reply.put("nextStep", Collections.singletonMap(method, step));
            return json(200, reply);
        }

        Reply loginAuthenticate(Map<String, Object> body, String raw) {
            String temporary = str(body.get("temporaryAccessToken"));
            Map<String, Object> session = temporary == null ? null : logins.remove(temporary);
            if (session == null) {
                throw new ApiError(401, "INVALID_TEMPORARY_TOKEN", "Unknown or used temporary token", "RETRY");
            }
            Map<String, Object> token;
            if (Boolean.TRUE.equals(session.get("anonymous"))) {
                if (!raw.contains("\"" + session.get("secretPayload") + "\"")) {
                    throw new ApiError(401, "INVALID_CREDENTIALS", "Wrong secret payload", null);
                }
                token = issueToken(null, "ROLE_basic");
            } else {
                Map<String, Object> appToken = appToken(body);
                session.put("activationId", str(appToken.get("activationId")));
                checkHmac(session, appToken);
                loginKeyTypes.add(str(appToken.get("keyType")));
                token = issueToken(str(session.get("activationId")), "ROLE_orlen.user");
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("accessToken", tokenView(token));
            reply.put("redirectUri", "renralia://login");
            return json(200, reply);
        }

        /** The one entry of the body's authToken map: {hmac, keyType, activationId, secretPayload}. */
        Map<String, Object> appToken(Map<String, Object> body) {
            Map<String, Object> authToken = map(body.get("authToken"));
            if (authToken.isEmpty()) {
                throw new ApiError(400, "BAD_REQUEST", "No authToken", null);
            }
            return map(authToken.values().iterator().next());
        }

        /** The hmac must be the challenge signed with the key of the type it names (DEVICE, PASSWORD, BIOMETRIC) set at activation. */
        void checkHmac(Map<String, Object> session, Map<String, Object> appToken) {
            if (!String.valueOf(session.get("secretPayload")).equals(str(appToken.get("secretPayload")))) {
                throw new ApiError(401, "INVALID_CREDENTIALS", "Wrong secret payload", null);
            }
            Map<String, String> keys = activation(str(session.get("activationId")));
            String key = keys.get(str(appToken.get("keyType")));
            String hmac = str(appToken.get("hmac"));
            if (key == null || hmac == null || !hmac.equals(hmacSha256(key, str(session.get("challenge"))))) {
                throw new ApiError(401, "INVALID_CREDENTIALS", "The code is wrong", null);
            }
        }

        Map<String, String> activation(String id) {
            Map<String, String> keys = id == null ? null : activations.get(id);
            if (keys == null) {
                throw new ApiError(404, "ACTIVATION_NOT_FOUND", "Unknown activation: " + id, "DEACTIVATE");
            }
            return keys;
        }

        Map<String, Object> issueToken(String activationId, String scope) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("access_token", randomId());
            t.put("token_type", "Bearer");
            t.put("expires_in", 3600L);
            t.put("scope", scope);
            t.put("activationId", activationId);
            t.put("expiresAt", System.currentTimeMillis() + 3600_000L);
            tokens.put(str(t.get("access_token")), t);
            return t;
        }

        static Map<String, Object> tokenView(Map<String, Object> t) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("access_token", t.get("access_token"));
            v.put("scope", t.get("scope"));
            v.put("token_type", t.get("token_type"));
            v.put("expires_in", Math.max(0L, ((Long) t.get("expiresAt") - System.currentTimeMillis()) / 1000L));
            return v;
        }

        /** The token of "Authorization: Bearer x"; an expired one passes only for a refresh. */
        Map<String, Object> authorize(String auth, boolean allowExpired) {
            String value = auth == null ? null : auth.substring(auth.indexOf(' ') + 1).trim();
            Map<String, Object> t = value == null ? null : tokens.get(value);
            if (t == null) {
                throw new ApiError(401, "UNAUTHORIZED", "No valid access token", "LOGOUT");
            }
            if (!allowExpired && (Long) t.get("expiresAt") < System.currentTimeMillis()) {
                throw new ApiError(401, "TOKEN_EXPIRED", "The access token has expired", "LOGOUT");
            }
            return t;
        }

        /**
         * The app's texts per language (seed "localization": timestamp and languages, each a map of
         * the app's text to its translation) as the loc-saas archive: meta-info.json with the
         * timestamp and LANG/strings.json; 204 when the app's lastVersion is already that timestamp.
         */
        @SuppressWarnings("unchecked")
        Reply localization(Map<String, String> q) {
            Map<String, Object> loc = map(seed.get("localization"));
            long timestamp = ((Number) loc.get("timestamp")).longValue();
            if (Long.parseLong(q.getOrDefault("lastVersion", "0")) >= timestamp) {
                return new Reply(204, "application/zip", new byte[0]);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("meta-info.json"));
                zip.write(Json.write(Collections.singletonMap("timestamp", timestamp)).getBytes(StandardCharsets.UTF_8));
                for (Map.Entry<String, Object> language : map(loc.get("languages")).entrySet()) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(language.getKey() + "/strings.json"));
                    zip.write(Json.write(language.getValue()).getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Reply(200, "application/zip", bytes.toByteArray());
        }

        Reply deleteContent(Map<String, Object> token) {
            String id = str(token.get("activationId"));
            contentDeletions.add(String.valueOf(id));
            if (id != null) {
                activations.remove(id);
                devices.remove(id);
            }
            tokens.values().removeIf(t -> id == null ? t == token : id.equals(t.get("activationId")));
            return empty();
        }

        static Map<String, Object> device(Map<String, Object> body) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("deviceInfo", body.get("deviceInfo"));
            d.put("deviceName", body.get("deviceName"));
            return d;
        }

        // --- documents

        Map<String, Object> document(String kind) {
            Map<String, Object> d = new LinkedHashMap<>(documents.get(kind));
            d.put("agreed", agreed(kind));
            return d;
        }

        boolean agreed(String kind) {
            return String.valueOf(documents.get(kind).get("id")).equals(agreedIds.get(kind));
        }

        Reply agree(String kind, Map<String, Object> body) {
            String id = str(body.get("id"));
            if (!String.valueOf(documents.get(kind).get("id")).equals(id)) {
                throw new ApiError(409, "OUTDATED_VERSION", "Not the current version: " + id, "RETRY");
            }
            agreedIds.put(kind, id);
            agreements.add(kind + ":" + id);
            return empty();
        }

        // --- POIs

        Map<String, Object> poiSearch(Map<String, Object> req, Map<String, String> q) {
            Double lat = num(req.get("latitude"));
            Double lng = num(req.get("longitude"));
            Double radius = num(req.get("radius"));
            String name = str(req.get("name"));
            List<Object> services = list(req.get("services"));
            Object open = req.get("currentOpenStatus");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> poi : pois) {
                Map<String, Object> copy = new LinkedHashMap<>(poi);
                Map<String, Object> loc = map(poi.get("location"));
                if (lat != null && lng != null) {
                    long metres = Math.round(distance(lat, lng, num(loc.get("latitude")), num(loc.get("longitude"))));
                    if (radius != null && metres > radius) {
                        continue;
                    }
                    copy.put("distance", metres);
                }
                if (name != null && !name.isEmpty()
                        && !(str(poi.get("name")) + " " + str(poi.get("addressForSearch"))).toLowerCase().contains(name.toLowerCase())) {
                    continue;
                }
                if (!services.isEmpty()) {
                    List<Object> have = new ArrayList<>();
                    // A service is named by its localization key ("fuel_stations.fuel_stations_service.car_wash"),
                    // a search by the service's own key (car_wash).
                    for (Map<String, Object> s : maps(poi.get("services"))) {
                        String key = str(s.get("serviceLocalizeKey"));
                        have.add(key.substring(key.lastIndexOf('.') + 1));
                    }
                    if (!have.containsAll(services)) {
                        continue;
                    }
                }
                if (open instanceof Boolean && !open.equals(map(poi.get("currentOpenStatus")).get("open"))) {
                    continue;
                }
                found.add(copy);
            }
            if (lat != null && lng != null) {
                found.sort((a, b) -> Long.compare((Long) a.get("distance"), (Long) b.get("distance")));
            }
            Map<String, Object> paging = map(req.get("paging"));
            int pageNo = q != null ? intParam(q, "page", 0) : paging.get("page") != null ? num(paging.get("page")).intValue() : 0;
            int size = q != null ? intParam(q, "size", 50) : paging.get("size") != null ? num(paging.get("size")).intValue() : 50;
            return page(found, pageNo, size);
        }

        static double distance(double lat1, double lng1, double lat2, double lng2) {
            double dLat = Math.toRadians(lat2 - lat1);
            double dLng = Math.toRadians(lng2 - lng1);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }

        static Map<String, Object> page(List<Map<String, Object>> all, int pageNo, int size) {
            int from = Math.min(all.size(), Math.max(0, pageNo) * Math.max(1, size));
            int to = Math.min(all.size(), from + Math.max(1, size));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("content", new ArrayList<>(all.subList(from, to)));
            r.put("totalElements", (long) all.size());
            r.put("pageNumber", (long) pageNo);
            r.put("pageSize", (long) size);
            r.put("totalPages", (long) ((all.size() + Math.max(1, size) - 1) / Math.max(1, size)));
            return r;
        }

        Reply image(String id) {
            Map<String, Object> images = map(seed.get("images"));
            Object data = images.get(id);
            if (data == null) {
                throw notFound("image", id);
            }
            return new Reply(200, "image/png", Base64.getDecoder().decode(str(data)));
        }

        // --- car wash and payment

        Reply carWashProducts(String poiId) {
            Map<String, Object> products = map(carwash.get(poiId));
            if (products.isEmpty()) {
                throw notFound("car wash", poiId);
            }
            Map<String, Object> r = new LinkedHashMap<>(products);
            r.put("sessionId", randomId());
            return json(200, r);
        }

        Reply prepay(Map<String, Object> body) {
            requirePaymentData(body);
            String sessionId = str(body.get("sessionId"));
            Map<String, Object> poi = poiBySite(str(body.get("siteID")));
            Map<String, Object> shown = allocations.getOrDefault(sessionId, Collections.emptyMap()); // as the app showed it
            String litres = str(shown.get("fuelAmountTanked"));
            Map<String, Object> allocation = new LinkedHashMap<>();
            allocation.put("fuelStationName", poi.get("name"));
            allocation.put("fuelStationAddress", poi.get("addressForSearch"));
            allocation.put("pumpStandNumber", String.valueOf(body.get("pumpNumber")));
            allocation.put("fuelType", "");
            allocation.put("fuelAmountTanked", "");
            allocation.put("unitOfMeasure", "L");
            allocation.put("amountToPay", num(body.get("amount")));
            allocation.put("currency", seed.getOrDefault("currency", "EUR"));
            allocation.put("indexOfFuelingProcess", str(body.get("indexOfFuelingProcess")));
            allocation.put("siteID", body.get("siteID"));
            allocation.put("sessionId", sessionId);
            if (sessionId != null) {
                allocations.put(sessionId, allocation);
            }
            Map<String, Object> t = addTransaction(poi, num(body.get("amount")), "FUEL", null);
            payments.add(body);
            return json(200, receipt(t, "Pump " + body.get("pumpNumber"), litres == null || litres.isEmpty() ? null
                    : shown.get("fuelType") + " " + litres + " " + shown.get("unitOfMeasure")));
        }

        Reply payCarWash(Map<String, Object> body) {
            requirePaymentData(body);
            Map<String, Object> site = null;
            for (Object entry : carwash.values()) {
                Map<String, Object> info = map(map(entry).get("poiInfo"));
                for (Map<String, Object> product : maps(map(entry).get("productDetails"))) {
                    if (String.valueOf(product.get("articleNumber")).equals(str(body.get("articleNumber")))) {
                        site = info;
                    }
                }
            }
            if (site == null) {
                throw notFound("product", str(body.get("articleNumber")));
            }
            Map<String, Object> poi = new LinkedHashMap<>();
            poi.put("name", site.get("name"));
            poi.put("addressForSearch", site.get("address"));
            Map<String, Object> t = addTransaction(poi, num(body.get("amount")), "CARWASH", str(body.get("goodsGroupClearText")));
            t.put("washCode", String.valueOf(100000 + random.nextInt(900000)));
            t.put("codeType", "CODE_128");
            t.put("validUntil", Instant.now().plusSeconds(30L * 24 * 3600).toString());
            payments.add(body);
            return json(200, receipt(t));
        }

        /**
         * A payment's answer: the receipt of its transaction (a car wash's carries the wash code), with
         * its lines drawn into the receipt image (pngReceipt).
         */
        Map<String, Object> receipt(Map<String, Object> t, String... details) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("carWashQr", t.get("washCode"));
            r.put("pngReceipt", receiptPng(t, details));
            r.put("transactionId", t.get("id"));
            r.put("washCode", t.get("washCode"));
            return r;
        }

        /**
         * The receipt image, a PNG in Base64: the lines of the HTML receipt (station, address, the
         * payment's details such as pump, fuel and litres, time, product, amount) and the transaction
         * id, drawn black on white (headless java.awt), as wide as its longest line.
         */
        String receiptPng(Map<String, Object> t, String... details) {
            List<String> lines = new ArrayList<>(Arrays.asList(str(t.get("fuelStationName")), str(t.get("fuelStationAddress"))));
            lines.addAll(Arrays.asList(details));
            lines.addAll(Arrays.asList(str(t.get("time")), str(t.get("name")),
                    String.format(Locale.ROOT, "%.2f %s", t.get("amount"), seed.getOrDefault("currency", "EUR")),
                    "Transaction " + t.get("id")));
            lines.removeIf(line -> line == null || line.isBlank());
            System.setProperty("java.awt.headless", "true");
            Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 24);
            BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
            FontMetrics metrics = probe.createGraphics().getFontMetrics(font);
            int width = 0;
            for (String line : lines) {
                width = Math.max(width, metrics.stringWidth(line));
            }
            int lineHeight = metrics.getHeight() + 8;
            BufferedImage image = new BufferedImage(width + 48,
                    lines.size() * lineHeight + 40, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setColor(Color.BLACK);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setFont(font);
            for (int i = 0; i < lines.size(); i++) {
                g.drawString(lines.get(i), 24, 20 + i * lineHeight + metrics.getAscent());
            }
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return Base64.getEncoder().encodeToString(png.toByteArray());
        }

        static void requirePaymentData(Map<String, Object> body) {
            String data = str(body.get("paymentData"));
            if (data == null || data.isEmpty()) {
                throw new ApiError(400, "PAYMENT_DECLINED", "No payment data", null);
            }
        }

        Map<String, Object> poiBySite(String siteId) {
            for (Map<String, Object> poi : pois) {
                if (String.valueOf(poi.get("clientId")).equals(siteId) || String.valueOf(poi.get("id")).equals(siteId)) {
                    return poi;
                }
            }
            throw notFound("site", siteId);
        }

        Map<String, Object> addTransaction(Map<String, Object> poi, Double amount, String type, String name) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", "T" + (transactions.size() + 1) + "-" + randomId().substring(0, 6));
            t.put("fuelStationName", poi.get("name"));
            t.put("fuelStationAddress", poi.get("addressForSearch"));
            t.put("time", Instant.now().toString());
            t.put("amount", amount);
            t.put("type", type);
            t.put("name", name);
            t.put("detailType", type);
            transactions.add(0, t);
            return t;
        }

        // --- dashboard, transactions, receipts

        Map<String, Object> dashboard() {
            long unread = messages.stream().filter(x -> !Boolean.TRUE.equals(x.get("read"))).count();
            List<Map<String, Object>> promos = new ArrayList<>();
            List<Map<String, Object>> news = new ArrayList<>();
            for (Map<String, Object> p : promotions) {
                ("NEWS".equals(p.get("type")) ? news : promos).add(p);
            }
            Map<String, Object> lastCarwash = null;
            for (Map<String, Object> t : transactions) {
                if ("CARWASH".equals(t.get("type")) && lastCarwash == null) {
                    lastCarwash = t;
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("unreadMessageCount", unread);
            r.put("unreadBenefit", !benefits.isEmpty() && Boolean.TRUE.equals(seed.get("unreadBenefit")));
            r.put("lastTransactions", new ArrayList<>(transactions.subList(0, Math.min(3, transactions.size()))));
            r.put("lastPromotions", promos);
            r.put("lastNews", news);
            r.put("lastCarwash", lastCarwash);
            return r;
        }

        /**
         * The transactions list (TransactionsSettings.getTransactions): newest first, only those whose
         * day (of their time, UTC) lies from fromDate to toDate (yyyy-MM-dd, each when given) and of
         * the given type (FUEL, CARWASH); paged by page (from 0) and size.
         */
        Map<String, Object> transactionsPage(Map<String, String> q) {
            String fromDate = q.get("fromDate");
            String toDate = q.get("toDate");
            String type = q.get("type");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> t : transactions) {
                String day = str(t.get("time"));
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                if ((fromDate != null && !fromDate.isEmpty() && day.compareTo(fromDate) < 0)
                        || (toDate != null && !toDate.isEmpty() && day.compareTo(toDate) > 0)
                        || (type != null && !type.isEmpty() && !type.equals(t.get("type")))) {
                    continue;
                }
                found.add(t);
            }
            found.sort((a, b) -> str(b.get("time")).compareTo(str(a.get("time"))));
            return page(found, intParam(q, "page", 0), intParam(q, "size", 10));
        }

        List<Map<String, Object>> receiptTransactions(Map<String, Object> body) {
            List<Object> ids = list(body.get("transactionIds"));
            if (ids.isEmpty()) {
                throw new ApiError(400, "BAD_REQUEST", "No transactionIds", null);
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Object id : ids) {
                found.add(find(transactions, "id", String.valueOf(id), "transaction"));
            }
            return found;
        }

        /**
         * The receipts as HTML: a JSON array with one HTML page per transaction (the receipt sheet
         * reads the page of one transaction from ["..."]).
         */
        Reply receiptHtml(Map<String, Object> body) {
            List<Object> pages = new ArrayList<>();
            for (Map<String, Object> t : receiptTransactions(body)) {
                pages.add("<html><body><h2>" + escape(t.get("fuelStationName")) + "</h2><p>"
                        + escape(t.get("fuelStationAddress")) + "</p><p>" + escape(t.get("time")) + "</p><p>"
                        + escape(t.get("name")) + "</p><p>" + escape(t.get("amount")) + ' '
                        + escape(seed.getOrDefault("currency", "EUR")) + "</p></body></html>");
            }
            return json(200, pages);
        }

        Reply receiptPdf(Map<String, Object> body) {
            List<String> lines = new ArrayList<>();
            List<Map<String, Object>> found = receiptTransactions(body);
            for (Map<String, Object> t : found) {
                lines.add(t.get("id") + "  " + t.get("fuelStationName") + "  " + t.get("time") + "  " + t.get("amount") + " " + seed.getOrDefault("currency", "EUR"));
            }
            Reply r = new Reply(200, "application/pdf", pdf(lines));
            r.headers.put("Content-Disposition", "attachment; filename=\"receipt_" + found.get(0).get("id") + ".pdf\"");
            return r;
        }

        Reply receiptEmail(Map<String, Object> body) {
            receiptTransactions(body);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("emailId", body.get("emailId"));
            e.put("transactionIds", list(body.get("transactionIds")));
            e.put("time", Instant.now().toString());
            emails.add(e);
            return empty();
        }

        // --- loyalty

        Map<String, Object> benefitDetail(String id) {
            Map<String, Object> d = benefitDetails.get(id);
            if (d == null) {
                throw notFound("benefit", id);
            }
            return d;
        }

        Reply oneTimeCode(String id) {
            Map<String, Object> d = benefitDetail(id);
            long left = num(d.get("activationsLeft")).longValue();
            if (left <= 0) {
                throw new ApiError(409, "NO_ACTIVATIONS_LEFT", "The benefit has no activations left", null);
            }
            d.put("activationsLeft", left - 1);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("code", String.valueOf(10000000 + random.nextInt(90000000)));
            r.put("type", d.getOrDefault("codeType", "QR_CODE"));
            return json(200, r);
        }

        // --- helpers

        String randomId() {
            byte[] b = new byte[12];
            random.nextBytes(b);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Replies and errors

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        final String action;

        ApiError(int status, String code, String message, String action) {
            super(message);
            this.status = status;
            this.code = code;
            this.action = action;
        }
    }

    private static ApiError notFound(String what, String id) {
        return new ApiError(404, "NOT_FOUND", "Unknown " + what + ": " + id, null);
    }

    private static Reply json(int status, Object value) {
        return new Reply(status, "application/json;charset=UTF-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    /** An EmptyResponse: "{}". */
    private static Reply empty() {
        return json(200, new LinkedHashMap<>());
    }

    /** The ErrorResponse body that the app reads: {"errors":[{errCode, message, action}]}. */
    private static Reply error(int status, String code, String message, String action) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("errCode", code);
        e.put("message", message);
        e.put("action", action);
        return json(status, Collections.singletonMap("errors", Collections.singletonList(e)));
    }

    static String hmacSha256(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] out = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF with one text line per entry. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            out.append(String.format("%010d 00000 n \n", off));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------------------------------------
    // Seed, requests and JSON

    private static Map<String, Object> loadSeed() throws IOException {
        String configured = System.getProperty("backend.seed");
        Path path = configured != null ? Paths.get(configured) : null;
        if (path == null) {
            // Found from the project folder or any folder below it (Maven runs tests from it).
            Path dir = Paths.get("").toAbsolutePath();
            while (dir != null && !Files.exists(dir.resolve("stubs/backend/seed.json"))) {
                dir = dir.getParent();
            }
            if (dir == null) {
                throw new IOException("stubs/backend/seed.json not found; set -Dbackend.seed=FILE");
            }
            path = dir.resolve("stubs/backend/seed.json");
        }
        return map(Json.parse(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static int intParam(Map<String, String> q, String name, int fallback) {
        String v = q.get(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private static Map<String, Object> obj(String body) {
        return body == null || body.trim().isEmpty() ? new LinkedHashMap<>() : map(Json.parse(body));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object o) {
        return (List<Map<String, Object>>) (List<?>) list(o);
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, String key, String id, String what) {
        for (Map<String, Object> item : items) {
            if (String.valueOf(item.get(key)).equals(id)) {
                return item;
            }
        }
        throw notFound(what, id);
    }

    private static String str(Object o) {
        return o == null ? null : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : o.toString();
    }

    private static Double num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        return o == null || o.toString().isEmpty() ? null : Double.valueOf(o.toString());
    }

    private static boolean bool(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    private static String escape(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A small JSON reader (objects to LinkedHashMap, numbers to Long or Double) and writer. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) {
                throw new IllegalArgumentException("Trailing characters in JSON at " + j.i);
            }
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() {
            ws();
            if (i >= s.length()) {
                throw new IllegalArgumentException("Unexpected end of JSON");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect('}');
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect(']');
                        return l;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            Matcher m = NUMBER.matcher(s).region(i, s.length());
            if (!m.lookingAt()) {
                throw new IllegalArgumentException("Bad JSON at " + i);
            }
            i = m.end();
            String n = m.group();
            return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) Double.valueOf(n) : (Object) Long.valueOf(n);
        }

        private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?");

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw new IllegalArgumentException("Expected '" + c + "' in JSON at " + i);
            }
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return b.toString();
                }
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else if (v instanceof Double && (Double) v == Math.rint((Double) v) && !Double.isInfinite((Double) v)) {
                b.append(((Double) v).longValue()).append(".0");
            } else {
                b.append(v);
            }
        }
    }
}
