// Stand-in for the OData V2 servers the project calls through the SAP Cloud SDK: the S/4HANA services
// Z_S4Z0003_SRV (CommonParameterSet, read by CFixedValue), Z_DCD_AUTH_COMMON_SRV (ZDCD_AUTHCOMSet, $batch
// PATCH checks sent by CAuthority), Z_D_C_TVARVC_CDS (Z_D_C_TVARVC) and the CAP service
// /odata/v2/CommonService (JobDate, FixedValue, VariantValue). Rows come from stubs/odata/odata-data.json.
package stubs.odata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

import stubs.Http;
import stubs.odata.ODataStore.EntitySet;
import stubs.odata.ODataStore.ODataError;

public class ODataStub {

    /** Shared state of all running stubs; reset() reloads it from the data file. */
    private static List<EntitySet> sets = ODataStore.load();

    private final HttpServer server;
    /**
     * One token is made per stub and accepted from any client for its whole life, whereas SAP
     * Gateway binds a fetched token to the session of the client that fetched it.
     */
    private final String csrfToken = UUID.randomUUID().toString();

    /** One HTTP request or response, also used for the parts of a $batch. */
    static class Msg {
        String method;
        String path;                                   // decoded path
        String query;                                  // raw query, may be null
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        String body = "";
        int status;
    }

    private ODataStub(HttpServer server) {
        this.server = server;
    }

    public static ODataStub start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ODataStub stub = new ODataStub(server);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    /** Puts every entity set back to the rows of the data file. */
    public static synchronized void reset() {
        sets = ODataStore.load();
    }

    /** The live rows of an entity set (e.g. "CommonParameterSet"); tests may add, change or remove rows. */
    public static synchronized List<Map<String, Object>> rows(String entitySet) {
        for (EntitySet es : sets) {
            if (es.name.equals(entitySet)) return es.rows;
        }
        throw new IllegalArgumentException("unknown entity set " + entitySet);
    }

    private void handle(HttpExchange ex) throws IOException {
        Msg req = new Msg();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        req.query = ex.getRequestURI().getRawQuery();
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k, v.get(0)));
        req.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String host = req.headers.getOrDefault("Host", "127.0.0.1:" + server.getAddress().getPort());
        Msg resp;
        synchronized (ODataStub.class) {
            resp = serve(req, "http://" + host, false);
        }
        byte[] body = resp.body.getBytes(StandardCharsets.UTF_8);
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        boolean empty = body.length == 0 || req.method.equals("HEAD");
        ex.sendResponseHeaders(resp.status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    /** Answers one request; inBatch is set for the parts of a $batch (no CSRF check there). */
    private Msg serve(Msg req, String base, boolean inBatch) {
        Msg resp = new Msg();
        resp.status = 200;
        if ("fetch".equalsIgnoreCase(req.headers.get("x-csrf-token"))) {
            resp.headers.put("x-csrf-token", csrfToken);
        }
        try {
            String service = null;
            for (EntitySet es : sets) {
                if (req.path.equals(es.service) || req.path.startsWith(es.service + "/")) service = es.service;
            }
            if (service == null) throw new ODataError(404, "NOT_FOUND", "No service at " + req.path);
            String rel = req.path.substring(service.length());
            if (rel.startsWith("/")) rel = rel.substring(1);
            boolean modifying = !req.method.equals("GET") && !req.method.equals("HEAD");

            // SAP Gateway wants the fetched CSRF token on modifying requests; CAP does not check it
            if (modifying && !inBatch && service.startsWith("/sap/")
                    && !csrfToken.equals(req.headers.get("x-csrf-token"))) {
                resp.headers.put("x-csrf-token", "Required");
                throw new ODataError(403, "CSRF", "CSRF token validation failed");
            }
            if (req.method.equals("HEAD")) {
                return resp;
            }
            if (rel.isEmpty()) {
                if (modifying) throw new ODataError(405, "METHOD", "Method not allowed");
                return json(resp, 200, Map.of("d", Map.of("EntitySets", setNames(service))));
            }
            if (rel.equals("$batch")) {
                if (!req.method.equals("POST")) throw new ODataError(405, "METHOD", "Method not allowed");
                return batch(req, resp, base, service);
            }

            // entity set, optionally followed by a key predicate
            int paren = rel.indexOf('(');
            // Paths such as $metadata or EntitySet/$count fall through to this lookup and end in a
            // 404 here, whereas OData V2 services answer them with the metadata document and a
            // plain row count.
            String setName = paren < 0 ? rel : rel.substring(0, paren);
            EntitySet es = null;
            for (EntitySet s : sets) {
                if (s.service.equals(service) && s.name.equals(setName)) es = s;
            }
            if (es == null) throw new ODataError(404, "NOT_FOUND", "Resource not found for segment '" + setName + "'");
            Map<String, Object> key = null;
            if (paren >= 0) {
                if (!rel.endsWith(")")) throw ODataStore.bad("Invalid resource path: " + rel);
                key = es.parseKey(rel.substring(paren + 1, rel.length() - 1));
            }
            Map<String, String> q = Http.form(req.query);
            String entityBase = base + service + "/" + es.name;

            // A POST carrying an X-HTTP-Method header, the tunnelling OData V2 allows for MERGE
            // and DELETE, is not looked at here, so it is handled as a create.
            switch (req.method) {
                case "GET":
                    if (key == null) return json(resp, 200, Map.of("d", Map.of("results", read(es, q, entityBase))));
                    return json(resp, 200, Map.of("d", entity(es, existing(es, key), select(es, q), entityBase)));
                case "POST":
                    if (key != null) throw new ODataError(405, "METHOD", "POST is not allowed on an entity");
                    Map<String, Object> created = create(es, body(req));
                    resp.headers.put("Location", entityBase + es.keyPredicate(created));
                    return json(resp, 201, Map.of("d", entity(es, created, null, entityBase)));
                case "PATCH":
                case "MERGE":
                case "PUT":
                    if (key == null) throw new ODataError(405, "METHOD", req.method + " needs an entity key");
                    update(es, key, body(req), req.method.equals("PUT"), resp);
                    resp.status = 204;
                    return resp;
                case "DELETE":
                    if (key == null) throw new ODataError(405, "METHOD", "DELETE needs an entity key");
                    es.rows.remove(existing(es, key));
                    resp.status = 204;
                    return resp;
                default:
                    throw new ODataError(405, "METHOD", "Method not allowed: " + req.method);
            }
        } catch (ODataError e) {
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("code", e.code);
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("lang", "en");
            msg.put("value", e.getMessage());
            err.put("message", msg);
            return json(resp, e.status, Map.of("error", err));
        }
    }

    private static List<String> setNames(String service) {
        List<String> names = new ArrayList<>();
        for (EntitySet es : sets) {
            if (es.service.equals(service)) names.add(es.name);
        }
        return names;
    }

    private static List<Map<String, Object>> read(EntitySet es, Map<String, String> q, String entityBase) {
        List<Map<String, Object>> rows = new ArrayList<>(es.rows);
        if (q.containsKey("$filter")) {
            Predicate<Map<String, Object>> p = es.parseFilter(q.get("$filter"));
            rows.removeIf(p.negate());
        }
        if (q.containsKey("$orderby")) {
            Comparator<Map<String, Object>> c = es.parseOrderBy(q.get("$orderby"));
            rows.sort(c);
        }
        // Other system query options such as $inlinecount, $expand and $format are ignored here,
        // so results never carry __count and no navigation data is expanded, unlike an OData V2
        // server.
        int skip = intParam(q, "$skip", 0);
        int top = intParam(q, "$top", Integer.MAX_VALUE);
        Set<String> select = select(es, q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = skip; i < rows.size() && out.size() < top; i++) {
            out.add(entity(es, rows.get(i), select, entityBase));
        }
        return out;
    }

    private static int intParam(Map<String, String> q, String name, int dflt) {
        if (!q.containsKey(name)) return dflt;
        try {
            int v = Integer.parseInt(q.get(name).trim());
            if (v < 0) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw ODataStore.bad("Invalid " + name + ": " + q.get(name));
        }
    }

    /** $select as a set of property names, or null for all ("*" also means all). */
    private static Set<String> select(EntitySet es, Map<String, String> q) {
        String s = q.get("$select");
        if (s == null || s.trim().isEmpty() || s.trim().equals("*")) return null;
        Set<String> names = new LinkedHashSet<>();
        for (String n : s.split(",")) {
            es.typeOf(n.trim());
            names.add(n.trim());
        }
        return names;
    }

    /** V2 JSON of one row: __metadata first, then the (selected) properties in declared order. */
    private static Map<String, Object> entity(EntitySet es, Map<String, Object> row, Set<String> select, String entityBase) {
        Map<String, Object> e = new LinkedHashMap<>();
        String uri = entityBase + es.keyPredicate(row);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("id", uri);
        meta.put("uri", uri);
        meta.put("type", es.type);
        e.put("__metadata", meta);
        for (String p : es.properties.keySet()) {
            if (select == null || select.contains(p)) e.put(p, row.get(p));
        }
        return e;
    }

    private static Map<String, Object> existing(EntitySet es, Map<String, Object> key) {
        Map<String, Object> row = es.find(key);
        if (row == null) throw new ODataError(404, "NOT_FOUND", "Resource not found for " + es.name + es.keyPredicate(key));
        return row;
    }

    private static Map<String, Object> create(EntitySet es, Map<String, Object> body) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String p : es.properties.keySet()) row.put(p, null);
        for (Map.Entry<String, Object> en : body.entrySet()) {
            if (!en.getKey().equals("__metadata")) row.put(en.getKey(), es.coerce(en.getKey(), en.getValue()));
        }
        // like a CAP cuid key, a missing single String key gets a generated UUID
        if (es.keys.size() == 1 && row.get(es.keys.get(0)) == null && es.typeOf(es.keys.get(0)).equals("String")) {
            row.put(es.keys.get(0), UUID.randomUUID().toString());
        }
        if (es.find(row) != null) throw new ODataError(409, "CONFLICT", "Entity already exists: " + es.name + es.keyPredicate(row));
        es.rows.add(row);
        return row;
    }

    private static void update(EntitySet es, Map<String, Object> key, Map<String, Object> body, boolean replace, Msg resp) {
        if (es.authCheck) {
            // the authority service stores nothing: a key outside the permitted rows gets a sap-message
            if (es.find(key) == null) resp.headers.put("sap-message", denied(key));
            return;
        }
        Map<String, Object> row = existing(es, key);
        Map<String, Object> changed = new LinkedHashMap<>(row);
        if (replace) {
            for (String p : es.properties.keySet()) {
                if (!es.keys.contains(p)) changed.put(p, null);
            }
        }
        for (Map.Entry<String, Object> en : body.entrySet()) {
            String p = en.getKey();
            if (p.equals("__metadata")) continue;
            Object v = es.coerce(p, en.getValue());
            if (es.keys.contains(p)) {
                if (!String.valueOf(ODataStore.blank(v)).equals(String.valueOf(ODataStore.blank(row.get(p))))) {
                    throw ODataStore.bad("Key property '" + p + "' cannot be changed");
                }
                continue;
            }
            changed.put(p, v);
        }
        row.putAll(changed);
    }

    /** The sap-message header JSON for a combination that is not permitted. */
    private static String denied(Map<String, Object> key) {
        List<Map<String, Object>> details = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            Object id = key.get(String.format("FieldId%02d", i));
            if (id != null && !id.toString().isEmpty()) {
                details.add(Map.of("code", "ZDCD_AUTH/002", "severity", "info",
                        "message", id + " = " + key.get(String.format("FieldValue%02d", i))));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "ZDCD_AUTH/001");
        m.put("message", "No authorization for object " + key.get("Object"));
        m.put("severity", "error");
        m.put("target", "");
        m.put("details", details);
        try {
            return ODataStore.JSON.writeValueAsString(m);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(Msg req) {
        try {
            Map<String, Object> m = ODataStore.JSON.readValue(req.body, Map.class);
            // accept both the bare entity and the {"d":{...}} wrapping
            if (m.size() == 1 && m.get("d") instanceof Map) m = (Map<String, Object>) m.get("d");
            return m;
        } catch (IOException e) {
            throw ODataStore.bad("Request body is not a JSON object");
        }
    }

    /**
     * Every answer, errors included, is JSON whatever the Accept header or $format say, while an
     * OData V2 server sends Atom XML unless JSON is asked for.
     */
    private static Msg json(Msg resp, int status, Object body) {
        try {
            resp.status = status;
            resp.body = ODataStore.JSON.writeValueAsString(body);
            resp.headers.put("Content-Type", "application/json;charset=utf-8");
            resp.headers.put("DataServiceVersion", "2.0");
            return resp;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- $batch (multipart/mixed) ----

    private Msg batch(Msg req, Msg resp, String base, String service) {
        String boundary = boundary(req.headers.get("Content-Type"));
        String out = "batchresponse_" + UUID.randomUUID();
        StringBuilder sb = new StringBuilder();
        for (String part : parts(req.body, boundary)) {
            Msg head = headAndBody(part);
            sb.append("--").append(out).append("\r\n");
            String type = head.headers.getOrDefault("Content-Type", "");
            if (type.toLowerCase().startsWith("multipart/mixed")) {
                sb.append(changeset(head, base, service));
            } else {
                sb.append(httpPart(serve(innerRequest(head.body, service), base, true), head));
            }
        }
        sb.append("--").append(out).append("--\r\n");
        resp.status = 202;
        resp.body = sb.toString();
        resp.headers.put("Content-Type", "multipart/mixed; boundary=" + out);
        resp.headers.put("DataServiceVersion", "2.0");
        return resp;
    }

    /** Runs all requests of a changeset; if one fails, its changes are undone and only the error is returned. */
    private String changeset(Msg cs, String base, String service) {
        Map<EntitySet, List<Map<String, Object>>> saved = new LinkedHashMap<>();
        for (EntitySet es : sets) {
            List<Map<String, Object>> copy = new ArrayList<>();
            for (Map<String, Object> r : es.rows) copy.add(new LinkedHashMap<>(r));
            saved.put(es, copy);
        }
        String out = "changesetresponse_" + UUID.randomUUID();
        StringBuilder sb = new StringBuilder();
        for (String part : parts(cs.body, boundary(cs.headers.get("Content-Type")))) {
            Msg head = headAndBody(part);
            // Parts are not checked to be modifying requests, so a GET inside a changeset is
            // served here, while OData V2 allows only changing requests in a changeset.
            Msg r = serve(innerRequest(head.body, service), base, true);
            if (r.status >= 400) {
                saved.forEach((es, rows) -> es.rows = rows);
                return httpPart(r, head);
            }
            sb.append("--").append(out).append("\r\n").append(httpPart(r, head));
        }
        sb.append("--").append(out).append("--\r\n");
        return "Content-Type: multipart/mixed; boundary=" + out + "\r\n\r\n" + sb + "\r\n";
    }

    /** An application/http part holding one response. */
    private static String httpPart(Msg r, Msg head) {
        StringBuilder sb = new StringBuilder();
        sb.append("Content-Type: application/http\r\nContent-Transfer-Encoding: binary\r\n");
        if (head.headers.containsKey("Content-ID")) sb.append("Content-ID: ").append(head.headers.get("Content-ID")).append("\r\n");
        sb.append("\r\nHTTP/1.1 ").append(r.status).append(' ').append(reason(r.status)).append("\r\n");
        r.headers.forEach((k, v) -> sb.append(k).append(": ").append(v).append("\r\n"));
        sb.append("Content-Length: ").append(r.body.getBytes(StandardCharsets.UTF_8).length).append("\r\n\r\n");
        sb.append(r.body).append("\r\n");
        return sb.toString();
    }

    /** Parses "METHOD url HTTP/1.1", headers and body of an application/http part. */
    private static Msg innerRequest(String text, String service) {
        int nl = text.indexOf('\n');
        String line = (nl < 0 ? text : text.substring(0, nl)).trim();
        String[] w = line.split(" ");
        if (w.length < 2) throw ODataStore.bad("Invalid request line in batch: " + line);
        Msg req = headAndBody(nl < 0 ? "" : text.substring(nl + 1));
        req.method = w[0];
        String url = w[1];
        if (url.startsWith("http://") || url.startsWith("https://")) url = url.substring(url.indexOf('/', url.indexOf("//") + 2));
        int qm = url.indexOf('?');
        String path = qm < 0 ? url : url.substring(0, qm);
        req.query = qm < 0 ? null : url.substring(qm + 1);
        path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        req.path = path.startsWith("/") ? path : service + "/" + path;
        return req;
    }

    /** Splits "headers, blank line, body"; line ends may be CRLF or LF. */
    private static Msg headAndBody(String text) {
        Msg m = new Msg();
        String t = text.replace("\r\n", "\n");
        int end = t.indexOf("\n\n");
        String head = end < 0 ? t : t.substring(0, end);
        m.body = end < 0 ? "" : t.substring(end + 2).trim();
        for (String h : head.split("\n")) {
            int c = h.indexOf(':');
            if (c > 0) m.headers.put(h.substring(0, c).trim(), h.substring(c + 1).trim());
        }
        return m;
    }

    private static List<String> parts(String body, String boundary) {
        List<String> out = new ArrayList<>();
        String[] pieces = body.split("--" + java.util.regex.Pattern.quote(boundary));
        for (int i = 1; i < pieces.length; i++) {
            String p = pieces[i];
            if (p.startsWith("--")) break;                  // closing delimiter
            out.add(p.replaceFirst("^\r?\n", ""));
        }
        return out;
    }

    private static String boundary(String contentType) {
        if (contentType != null) {
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) return p.substring(9).replace("\"", "");
            }
        }
        throw ODataStore.bad("multipart/mixed request without boundary");
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 202: return "Accepted";
            case 204: return "No Content";
            case 400: return "Bad Request";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 409: return "Conflict";
            default: return "Error";
        }
    }
}
