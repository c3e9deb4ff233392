// Stand-in for the OAuth token server (XSUAA/UAA) reached through the destinations
// "oauth_token" (OnBatchStart) and "oauth_token2" (DocumentManager, WorkflowManager).
// POST /oauth/token (client_credentials, jwt-bearer), GET /oauth/authorize.
package stubs.oauth;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.Http;

public class OAuthServer {
    public static final String JWT_BEARER = "urn:ietf:params:oauth:grant-type:jwt-bearer";
    public static final int EXPIRES_IN = 43199;

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();
    // known clients: client id -> client secret
    private static final Map<String, String> clients = new ConcurrentHashMap<>();
    // issued tokens: token -> expiry (epoch ms)
    private static final Map<String, Long> tokens = new ConcurrentHashMap<>();

    static {
        reset();
    }

    /** Default clients, no tokens. */
    public static void reset() {
        clients.clear();
        tokens.clear();
        // what the VCAP_SERVICES bindings of pom.xml hold
        clients.put("sb-common-client", "common-secret");
    }

    public static void addClient(String clientId, String clientSecret) {
        clients.put(clientId, clientSecret);
    }

    public static void removeClient(String clientId) {
        clients.remove(clientId);
    }

    /** True for a token issued here and not expired. */
    public static boolean isValid(String token) {
        if (token == null) return false;
        Long expiry = tokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    /** Checks an Authorization header value of the form "Bearer <token>". */
    public static boolean isValidBearer(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return false;
        return isValid(authorization.substring(7).trim());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/token", OAuthServer::token);
        server.createContext("/oauth/authorize", OAuthServer::authorize);
        server.start();
        return server;
    }

    private static void token(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            error(ex, 405, "invalid_request", "Request method '" + ex.getRequestMethod() + "' not supported");
            return;
        }
        Map<String, String> form = Http.form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        // client authentication: Basic header, else client_id/client_secret in the form
        String clientId = form.get("client_id");
        String clientSecret = form.get("client_secret");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            String plain;
            try {
                plain = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                plain = "";
            }
            int colon = plain.indexOf(':');
            clientId = colon < 0 ? plain : plain.substring(0, colon);
            clientSecret = colon < 0 ? null : plain.substring(colon + 1);
        }
        if (clientId == null || clientSecret == null || !clientSecret.equals(clients.get(clientId))) {
            error(ex, 401, "invalid_client", "Bad client credentials");
            return;
        }
        String grant = form.get("grant_type");
        if ("client_credentials".equals(grant)) {
            issue(ex, clientId, null);
        } else if (JWT_BEARER.equals(grant)) {
            String assertion = form.get("assertion");
            if (assertion == null || assertion.isBlank()) {
                error(ex, 400, "invalid_request", "Missing assertion");
            } else if (assertion.split("\\.", -1).length != 3) {
                error(ex, 401, "invalid_grant", "Assertion is not a JWT");
            } else {
                // a user token: the assertion's signed-in user becomes its user_name
                issue(ex, clientId, userOf(assertion));
            }
        } else {
            // Grant types such as authorization_code, password and refresh_token, which UAA
            // accepts, all end in this error here.
            error(ex, 400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
    }

    private static void authorize(HttpExchange ex) throws IOException {
        Map<String, String> query = Http.form(ex.getRequestURI().getRawQuery());
        String clientId = query.get("client_id");
        if (clientId == null || !clients.containsKey(clientId)) {
            error(ex, 401, "invalid_client", "No client with requested id: " + clientId);
        } else if (!"code".equals(query.get("response_type"))) {
            error(ex, 400, "unsupported_response_type", "Unsupported response types: " + query.get("response_type"));
        } else {
            // The authorization endpoint here answers with a JSON body holding a code that is
            // never stored, so it cannot be redeemed; a real UAA or XSUAA server redirects to its
            // login page or to the redirect_uri with the code.
            ObjectNode body = JSON.createObjectNode();
            body.put("code", UUID.randomUUID().toString().replace("-", "").substring(0, 10));
            send(ex, 200, body);
        }
    }

    /** The payload of a JWT-shaped token (header.payload.signature), null if it can't be read. */
    public static JsonNode payloadOf(String jwt) {
        String[] parts = jwt.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            return JSON.readTree(Base64.getUrlDecoder().decode(parts[1]));
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    // user_name of the assertion's payload, null if it has none or can't be read
    private static String userOf(String assertion) {
        JsonNode payload = payloadOf(assertion);
        return payload != null && payload.hasNonNull("user_name") ? payload.get("user_name").asText() : null;
    }

    private static void issue(HttpExchange ex, String clientId, String userName) throws IOException {
        long now = System.currentTimeMillis();
        String token = newJwt(clientId, userName, now / 1000 + EXPIRES_IN);
        tokens.put(token, now + EXPIRES_IN * 1000L);
        ObjectNode body = JSON.createObjectNode();
        body.put("access_token", token);
        body.put("token_type", "bearer");
        body.put("expires_in", EXPIRES_IN);
        send(ex, 200, body);
    }

    // JWT-shaped token (header.payload.signature) with a random signature part
    private static String newJwt(String clientId, String userName, long exp) throws IOException {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        ObjectNode payload = JSON.createObjectNode();
        payload.put("client_id", clientId);
        if (userName != null) payload.put("user_name", userName);
        payload.put("exp", exp);
        byte[] sig = new byte[24];
        RANDOM.nextBytes(sig);
        // The header claims alg none, the signature is random bytes and the payload holds only
        // client_id, user_name and exp, whereas XSUAA signs its tokens with RS256 and adds claims
        // such as scope, iss and zid.
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(JSON.writeValueAsBytes(payload)) + "."
                + b64.encodeToString(sig);
    }

    private static void error(HttpExchange ex, int status, String error, String description) throws IOException {
        ObjectNode body = JSON.createObjectNode();
        body.put("error", error);
        body.put("error_description", description);
        send(ex, status, body);
    }

    private static void send(HttpExchange ex, int status, JsonNode body) throws IOException {
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        Http.sendJson(ex, status, body);
    }
}
