// Stand-in data for the OData V2 services the project reads through the SAP Cloud SDK
// (S/4HANA Z_S4Z0003_SRV, Z_DCD_AUTH_COMMON_SRV, Z_D_C_TVARVC_CDS and the CAP /odata/v2/CommonService):
// entity sets loaded from stubs/odata/odata-data.json, with key, $filter and $orderby handling.
package stubs.odata;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

class ODataStore {

    static final ObjectMapper JSON = new ObjectMapper();
    static final String DATA = "/stubs/odata/odata-data.json";

    /** Thrown for any request that ends in an OData error body. */
    static class ODataError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        ODataError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static ODataError bad(String message) {
        return new ODataError(400, "BAD_REQUEST", message);
    }

    /** One entity set: its service path, type, keys, Edm types per property and rows. */
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    static class EntitySet {
        String service;
        String name;
        String type;
        List<String> keys;
        Map<String, String> properties;   // name -> String | Int32 | Boolean, in output order
        boolean authCheck;                // updates only check the key against the rows
        List<Map<String, Object>> rows = new ArrayList<>();

        String typeOf(String prop) {
            String t = properties.get(prop);
            if (t == null) {
                throw bad("Property '" + prop + "' does not exist in type '" + type + "'");
            }
            return t;
        }

        /** Converts a JSON or literal value to the property's Edm type. */
        Object coerce(String prop, Object v) {
            // Only the Edm types String, Int32 and Boolean are known here, and a property of any
            // other type must hold a JSON string; OData V2 services also carry types such as
            // Decimal, DateTime and Guid with their own JSON forms.
            String t = typeOf(prop);
            if (v == null) {
                return null;
            }
            try {
                if (t.equals("Int32")) {
                    return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString());
                }
                if (t.equals("Boolean")) {
                    if (v instanceof Boolean) return v;
                    if (v.equals("true") || v.equals("false")) return Boolean.valueOf(v.toString());
                    throw bad("Invalid Boolean value for '" + prop + "': " + v);
                }
            } catch (NumberFormatException e) {
                throw bad("Invalid Int32 value for '" + prop + "': " + v);
            }
            if (!(v instanceof String)) {
                throw bad("Invalid String value for '" + prop + "': " + v);
            }
            return v;
        }

        Map<String, Object> find(Map<String, Object> key) {
            for (Map<String, Object> row : rows) {
                if (sameKey(row, key)) {
                    return row;
                }
            }
            return null;
        }

        boolean sameKey(Map<String, Object> row, Map<String, Object> key) {
            for (String k : keys) {
                // ABAP has no null strings, so null and "" are the same key value
                if (!Objects.equals(blank(row.get(k)), blank(key.get(k)))) {
                    return false;
                }
            }
            return true;
        }

        /** Key predicate as written in URIs: ('x') or (A='x',B=1). */
        String keyPredicate(Map<String, Object> row) {
            StringBuilder sb = new StringBuilder("(");
            for (String k : keys) {
                if (sb.length() > 1) sb.append(',');
                if (keys.size() > 1) sb.append(k).append('=');
                Object v = row.get(k);
                if (v instanceof String) {
                    String s = URLEncoder.encode((String) v, StandardCharsets.UTF_8);
                    sb.append('\'').append(s.replace("+", "%20").replace("%27", "''")).append('\'');
                } else {
                    sb.append(v);
                }
            }
            return sb.append(')').toString();
        }

        /** Parses the text between the parentheses of a key predicate. */
        Map<String, Object> parseKey(String text) {
            List<String> t = lex(text);
            Map<String, Object> key = new LinkedHashMap<>();
            if (t.size() == 1 && keys.size() == 1) {
                key.put(keys.get(0), coerce(keys.get(0), literal(t.get(0))));
                return key;
            }
            int i = 0;
            while (i < t.size()) {
                if (i + 2 >= t.size() || !t.get(i + 1).equals("=") || !keys.contains(t.get(i))) {
                    throw bad("Invalid key predicate: (" + text + ")");
                }
                key.put(t.get(i), coerce(t.get(i), literal(t.get(i + 2))));
                i += 3;
                if (i < t.size()) {
                    if (!t.get(i).equals(",") || i + 1 == t.size()) throw bad("Invalid key predicate: (" + text + ")");
                    i++;
                }
            }
            if (key.size() != keys.size()) {
                throw bad("Key predicate must give " + keys + ": (" + text + ")");
            }
            return key;
        }

        /** $filter with eq, and, parentheses (as CFixedValue and the SDK's typed filters write it). */
        Predicate<Map<String, Object>> parseFilter(String text) {
            List<String> t = lex(text);
            int[] pos = {0};
            Predicate<Map<String, Object>> p = parseAnd(t, pos);
            if (pos[0] != t.size()) {
                throw bad("Invalid filter expression at '" + t.get(pos[0]) + "': " + text);
            }
            return p;
        }

        private Predicate<Map<String, Object>> parseAnd(List<String> t, int[] pos) {
            Predicate<Map<String, Object>> p = parsePrimary(t, pos);
            while (pos[0] < t.size() && t.get(pos[0]).equalsIgnoreCase("and")) {
                pos[0]++;
                p = p.and(parsePrimary(t, pos));
            }
            return p;
        }

        private Predicate<Map<String, Object>> parsePrimary(List<String> t, int[] pos) {
            if (pos[0] >= t.size()) throw bad("Unexpected end of filter expression");
            if (t.get(pos[0]).equals("(")) {
                pos[0]++;
                Predicate<Map<String, Object>> p = parseAnd(t, pos);
                if (pos[0] >= t.size() || !t.get(pos[0]).equals(")")) throw bad("Missing ')' in filter expression");
                pos[0]++;
                return p;
            }
            if (pos[0] + 3 > t.size()) throw bad("Incomplete comparison in filter expression");
            String prop = t.get(pos[0]);
            String op = t.get(pos[0] + 1);
            String lit = t.get(pos[0] + 2);
            pos[0] += 3;
            if (!op.equalsIgnoreCase("eq")) throw bad("Unsupported filter operator: " + op);
            Object raw = literal(lit);
            String type = typeOf(prop);
            boolean ok = raw == null || (type.equals("String") ? raw instanceof String
                    : type.equals("Int32") ? raw instanceof Long : raw instanceof Boolean);
            if (!ok) throw bad("Type mismatch in filter: " + prop + " eq " + lit);
            Object value = raw instanceof Long ? (Object) ((Long) raw).intValue() : raw;
            return row -> Objects.equals(row.get(prop), value);
        }

        /** $orderby: comma list of "Prop [asc|desc]"; nulls sort first. */
        Comparator<Map<String, Object>> parseOrderBy(String text) {
            Comparator<Map<String, Object>> c = (a, b) -> 0;
            for (String item : text.split(",")) {
                String[] w = item.trim().split("\\s+");
                if (w[0].isEmpty() || w.length > 2) throw bad("Invalid $orderby: " + text);
                String prop = w[0];
                typeOf(prop);
                boolean desc = w.length == 2 && w[1].equalsIgnoreCase("desc");
                if (w.length == 2 && !desc && !w[1].equalsIgnoreCase("asc")) throw bad("Invalid $orderby: " + text);
                Comparator<Map<String, Object>> one = (a, b) -> compare(a.get(prop), b.get(prop));
                c = c.thenComparing(desc ? one.reversed() : one);
            }
            return c;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        return ((Comparable) a).compareTo(b);
    }

    static Object blank(Object v) {
        return v == null ? "" : v;
    }

    /** Literal token to value: 'text' (quotes doubled), null, true/false, integers. */
    static Object literal(String tok) {
        if (tok.startsWith("'")) {
            if (tok.length() < 2 || !tok.endsWith("'")) throw bad("Unterminated string literal: " + tok);
            return tok.substring(1, tok.length() - 1).replace("''", "'");
        }
        if (tok.equals("null")) return null;
        if (tok.equals("true") || tok.equals("false")) return Boolean.valueOf(tok);
        // Integers are read without the L, M or d suffixes of OData V2 literals, and datetime'...'
        // or guid'...' literals are not parsed, so filters or keys using them give a 400 here.
        try {
            return Long.parseLong(tok);
        } catch (NumberFormatException e) {
            throw bad("Invalid literal: " + tok);
        }
    }

    /** Splits filter/key text into words, quoted strings and the single characters ( ) , = */
    static List<String> lex(String s) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char ch = s.charAt(i);
            if (Character.isWhitespace(ch)) {
                i++;
            } else if ("(),=".indexOf(ch) >= 0) {
                out.add(String.valueOf(ch));
                i++;
            } else if (ch == '\'') {
                int j = i + 1;
                while (j < s.length()) {
                    if (s.charAt(j) == '\'') {
                        if (j + 1 < s.length() && s.charAt(j + 1) == '\'') {
                            j += 2;
                            continue;
                        }
                        break;
                    }
                    j++;
                }
                if (j >= s.length()) throw bad("Unterminated string literal in: " + s);
                out.add(s.substring(i, j + 1));
                i = j + 1;
            } else {
                int j = i;
                while (j < s.length() && !Character.isWhitespace(s.charAt(j)) && "(),='".indexOf(s.charAt(j)) < 0) j++;
                out.add(s.substring(i, j));
                i = j;
            }
        }
        return out;
    }

    /** Reads all entity sets and their rows from the data file on the classpath. */
    static List<EntitySet> load() {
        try (InputStream in = ODataStore.class.getResourceAsStream(DATA)) {
            if (in == null) throw new IllegalStateException("missing classpath resource " + DATA);
            Map<String, List<Map<String, Object>>> file = JSON.readValue(in,
                    new TypeReference<Map<String, List<Map<String, Object>>>>() {});
            List<EntitySet> sets = new ArrayList<>();
            for (Map<String, Object> m : file.get("entitySets")) {
                EntitySet es = JSON.convertValue(m, EntitySet.class);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> r : es.rows) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (String p : es.properties.keySet()) row.put(p, es.coerce(p, r.get(p)));
                    rows.add(row);
                }
                es.rows = rows;
                sets.add(es);
            }
            return sets;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
    }
}
