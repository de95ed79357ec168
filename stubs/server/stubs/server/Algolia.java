// Replacement for Algolia's search REST API in the stub server, NOT Algolia: the protocol of the
// Kotlin client 2.1.1 (POST /1/indexes/{index}/query with JSON fields or {"params": "..."},
// POST /1/indexes/*/queries, GET /1/indexes/{index}/{objectID}, POST /1/indexes/*/objects) over the
// records of stubs/data (layout in indexes.json). Query words, filters/facetFilters/numericFilters,
// facets, paging, attributesToRetrieve and highlighting are computed on those records.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.text.Normalizer;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServer.*;

/**
 * Routes each request by path and method to search, multi-query, single-object or multi-object
 * reads over records loaded and cached per index, and runs filtering, ranking, paging,
 * highlighting and facet counts in memory. Unlike Algolia, which requires an X-Algolia-API-Key
 * header and answers 403 without a valid key, no API key is read here, and the application ID is
 * checked only when one is sent.
 */
final class Algolia {
    private Algolia() {}

    static void handle(Http x) {
        checkAppId(x);
        String p = x.path;
        if (!p.startsWith("/1/indexes/")) throw x.fail(404, "Not found");
        String[] seg = p.substring("/1/indexes/".length()).split("/");
        String index = Http.dec(seg[0]);
        if (seg.length == 2 && index.equals("*") && seg[1].equals("queries") && x.method.equals("POST")) {
            ArrayNode results = arr();
            for (JsonNode r : x.bodyJson().path("requests")) results.add(search(x, r.path("indexName").asText(), params(r)));
            x.json(200, obj().set("results", results));
        } else if (seg.length == 2 && index.equals("*") && seg[1].equals("objects") && x.method.equals("POST")) {
            ArrayNode results = arr();
            for (JsonNode r : x.bodyJson().path("requests")) {
                ObjectNode rec = find(x, r.path("indexName").asText(), r.path("objectID").asText());
                results.add(rec == null ? null : retrieve(rec, list(r.path("attributesToRetrieve"))));
            }
            x.json(200, obj().set("results", results));
        } else if (seg.length == 2 && seg[1].equals("query") && x.method.equals("POST")) {
            x.json(200, search(x, index, params(x.bodyJson())));
        } else if (seg.length == 1 && x.method.equals("GET")) {
            ObjectNode body = obj();
            if (x.rawQuery != null) body.put("params", x.rawQuery);
            x.json(200, search(x, index, params(body)));
        } else if (seg.length == 2 && x.method.equals("GET")) {
            ObjectNode rec = find(x, index, Http.dec(seg[1]));
            if (rec == null) throw x.fail(404, "ObjectID does not exist");
            x.json(200, retrieve(rec, list(x.q("attributesToRetrieve") == null ? null : new TextNode(x.q("attributesToRetrieve")))));
        } else throw x.fail(404, "Not found");
    }

    /** The X-Algolia-Application-Id header, when sent, must belong to the host it is sent to. */
    private static void checkAppId(Http x) {
        String id = Optional.ofNullable(x.header("X-Algolia-Application-Id")).orElse(x.q("x-algolia-application-id"));
        String hostId = x.host.replaceAll("(-dsn)?\\.algolia\\.net$|-\\d\\.algolianet\\.com$", "");
        if (id != null && !id.equalsIgnoreCase(hostId)) throw x.fail(403, "Invalid Application-ID or API key");
    }

    // ---------------------------------------------------------------- indexes and records

    private static final Map<String, Object[]> RECORDS = new ConcurrentHashMap<>();

    private static JsonNode config(Http x, String index) {
        JsonNode all = data("indexes");
        String best = null;
        for (Iterator<String> it = all.fieldNames(); it.hasNext(); ) {
            String k = it.next();
            // An index name with no exact key in indexes.json is served by the longest key it
            // starts with, so a configured key followed by any suffix still finds records, where
            // Algolia would answer 404 "Index does not exist".
            if (k.equals(index) || index.startsWith(k) && (best == null || !best.equals(index) && k.length() > best.length())) best = k;
        }
        if (best == null) throw x.fail(404, "Index does not exist");
        return all.get(best);
    }

    @SuppressWarnings("unchecked")
    private static List<ObjectNode> records(Http x, String index) {
        JsonNode cfg = config(x, index);
        long v = dataVersion();
        Object[] c = RECORDS.get(index);
        if (c != null && (long) c[0] == v) return (List<ObjectNode>) c[1];
        List<ObjectNode> out = new ArrayList<>();
        String src = cfg.path("source").asText();
        switch (src) {
            case "supercat": out.addAll(Records.supercat()); break;
            case "oem": out.addAll(Records.oem()); break;
            case "barcode": out.addAll(Records.barcode()); break;
            case "products": out.addAll(Records.products()); break;
            default: for (JsonNode n : data(src)) out.add((ObjectNode) n.deepCopy());
        }
        for (int i = 0; i < out.size(); i++) if (!out.get(i).has("objectID")) out.get(i).put("objectID", src + "-" + i);
        if (cfg.hasNonNull("filter")) {
            Predicate<JsonNode> f = new Filter(cfg.get("filter").asText()).parse();
            out.removeIf(r -> !f.test(r));
        }
        out = Collections.unmodifiableList(out);
        RECORDS.put(index, new Object[]{v, out});
        return out;
    }

    private static ObjectNode find(Http x, String index, String objectID) {
        for (ObjectNode r : records(x, index)) if (r.path("objectID").asText().equals(objectID)) return r;
        return null;
    }

    // ---------------------------------------------------------------- parameters

    /** Body fields plus the url-encoded "params" string, as one map of JSON values. */
    private static Map<String, JsonNode> params(JsonNode body) {
        Map<String, JsonNode> m = new LinkedHashMap<>();
        body.fields().forEachRemaining(e -> { if (!e.getKey().equals("params") && !e.getKey().equals("indexName")) m.put(e.getKey(), e.getValue()); });
        if (body.hasNonNull("params"))
            Http.parseForm(body.get("params").asText()).forEach((k, v) -> m.put(k, new TextNode(v.get(0))));
        return m;
    }

    /** A list parameter sent as a JSON array, a JSON array in text, or comma-separated text. */
    static List<String> list(JsonNode n) {
        if (n == null || n.isNull() || n.isMissingNode()) return null;
        if (n.isTextual()) {
            String s = n.asText().trim();
            if (s.startsWith("[")) try { n = JSON.readTree(s); } catch (Exception e) { return List.of(s); }
            else return s.isEmpty() ? List.of() : Arrays.asList(s.split("\\s*,\\s*"));
        }
        List<String> out = new ArrayList<>();
        if (n.isArray()) n.forEach(e -> out.add(e.isValueNode() ? e.asText() : e.toString()));
        else out.add(n.asText());
        return out;
    }

    private static JsonNode jsonParam(JsonNode n) {
        if (n != null && n.isTextual() && n.asText().trim().startsWith("[")) try { return JSON.readTree(n.asText()); } catch (Exception ignored) { }
        return n;
    }

    private static int intParam(Map<String, JsonNode> p, String k, int def) {
        try { return Integer.parseInt(p.get(k).asText().trim()); } catch (RuntimeException e) { return def; }
    }

    private static String textParam(Map<String, JsonNode> p, String k, String def) {
        JsonNode n = p.get(k);
        return n == null || n.isNull() ? def : n.asText();
    }

    private static String echo(Map<String, JsonNode> p) {
        StringJoiner j = new StringJoiner("&");
        p.forEach((k, v) -> j.add(Http.enc(k) + "=" + Http.enc(v.isValueNode() ? v.asText() : v.toString())));
        return j.toString();
    }

    // ---------------------------------------------------------------- search

    private static ObjectNode search(Http x, String index, Map<String, JsonNode> p) {
        long t0 = System.nanoTime();
        JsonNode cfg = config(x, index);
        List<ObjectNode> all = records(x, index);
        String query = textParam(p, "query", "");
        List<String> words = words(query);
        List<String> searchable = Optional.ofNullable(list(p.get("restrictSearchableAttributes"))).orElse(strings(cfg.get("searchable")));

        Predicate<JsonNode> filter = r -> true;
        try {
            String f = textParam(p, "filters", "");
            if (!f.isBlank()) filter = filter.and(new Filter(f).parse());
            JsonNode ff = jsonParam(p.get("facetFilters"));
            if (ff != null && !ff.isNull()) filter = filter.and(Filter.listFilter(ff, true));
            JsonNode nf = jsonParam(p.get("numericFilters"));
            if (nf != null && !nf.isNull()) filter = filter.and(Filter.listFilter(nf, false));
        } catch (IllegalArgumentException e) {
            throw x.fail(400, e.getMessage());
        }

        List<ObjectNode> hits = new ArrayList<>();
        Map<ObjectNode, int[]> rank = new IdentityHashMap<>();
        for (ObjectNode r : all) {
            if (!filter.test(r)) continue;
            int[] m = match(r, words, searchable);
            if (m == null) continue;
            hits.add(r);
            rank.put(r, m);
        }
        // Ranking: earliest searchable attribute matched, then most exact words; ties keep data order.
        hits.sort(Comparator.<ObjectNode>comparingInt(r -> rank.get(r)[0]).thenComparingInt(r -> -rank.get(r)[1]));

        int hpp = Math.max(0, Math.min(1000, intParam(p, "hitsPerPage", 20))), page = Math.max(0, intParam(p, "page", 0));
        int nbHits = hits.size(), nbPages = hpp == 0 ? 0 : (nbHits + hpp - 1) / hpp;
        List<String> retrieve = list(p.get("attributesToRetrieve"));
        List<String> highlight = Optional.ofNullable(list(p.get("attributesToHighlight"))).orElse(searchable.isEmpty() ? List.of("*") : searchable);
        String pre = textParam(p, "highlightPreTag", "<em>"), post = textParam(p, "highlightPostTag", "</em>");

        ArrayNode out = arr();
        for (int i = page * hpp; i < Math.min(nbHits, (page + 1) * hpp); i++) {
            ObjectNode r = hits.get(i), hit = retrieve(r, retrieve);
            ObjectNode hl = highlight(r, highlight, words, pre, post);
            if (hl.size() > 0) hit.set("_highlightResult", hl);
            out.add(hit);
        }
        ObjectNode res = obj();
        res.set("hits", out);
        // exhaustiveNbHits and exhaustiveFacetsCount are always true here, while Algolia may
        // report false when it approximates counts on large result sets.
        res.put("nbHits", nbHits).put("page", page).put("nbPages", nbPages).put("hitsPerPage", hpp)
                .put("exhaustiveNbHits", true).put("exhaustiveFacetsCount", true);
        List<String> facets = list(jsonParam(p.get("facets")));
        if (facets != null && !facets.isEmpty())
            res.set("facets", facets(hits, facets, strings(cfg.get("facets")), intParam(p, "maxValuesPerFacet", 100)));
        res.put("query", query).put("params", echo(p)).put("index", index)
                .put("processingTimeMS", Math.max(1, (System.nanoTime() - t0) / 1_000_000));
        List<String> fields = list(p.get("responseFields"));
        if (fields != null && !fields.contains("*")) res.retain(fields);
        return res;
    }

    private static List<String> strings(JsonNode n) {
        List<String> l = new ArrayList<>();
        if (n != null) n.forEach(e -> l.add(e.asText()));
        return l;
    }

    // ---------------------------------------------------------------- query words

    static String norm(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+");

    static List<String> words(String s) {
        List<String> w = new ArrayList<>();
        Matcher m = WORD.matcher(norm(s == null ? "" : s));
        while (m.find()) w.add(m.group());
        return w;
    }

    /** All scalar values at a dotted path, arrays flattened ("*" = every text value of the record). */
    static List<JsonNode> values(JsonNode n, String path) {
        List<JsonNode> out = new ArrayList<>();
        if (path.equals("*")) { leaves(n, out); return out; }
        collect(n, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(JsonNode n, String[] parts, int i, List<JsonNode> out) {
        if (n == null || n.isNull() || n.isMissingNode()) return;
        if (n.isArray()) { n.forEach(e -> collect(e, parts, i, out)); return; }
        if (i == parts.length) { if (n.isValueNode()) out.add(n); return; }
        collect(n.get(parts[i]), parts, i + 1, out);
    }

    private static void leaves(JsonNode n, List<JsonNode> out) {
        if (n.isTextual()) out.add(n);
        else if (n.isContainerNode()) n.forEach(e -> leaves(e, out));
    }

    /** null if the record lacks a query word (the last one may be a prefix); else {first attribute matched, exact words}. */
    private static int[] match(JsonNode r, List<String> q, List<String> searchable) {
        if (q.isEmpty()) return new int[]{0, 0};
        List<String> attrs = searchable.isEmpty() ? List.of("*") : searchable;
        boolean[] found = new boolean[q.size()];
        int first = Integer.MAX_VALUE, exact = 0;
        for (int a = 0; a < attrs.size(); a++) {
            for (JsonNode v : values(r, attrs.get(a))) {
                if (!v.isTextual() && !v.isNumber()) continue;
                for (String w : words(v.asText())) for (int i = 0; i < q.size(); i++) {
                    // A query word matches only when equal to a record word, or, for the last
                    // query word only, as its prefix; Algolia by default also accepts words within
                    // one or two typos and ranks by further criteria such as proximity and custom
                    // ranking, none of which apply here.
                    boolean eq = w.equals(q.get(i)), pre = i == q.size() - 1 && w.startsWith(q.get(i));
                    if (eq || pre) {
                        if (!found[i] && eq) exact++;
                        found[i] = true;
                        first = Math.min(first, a);
                    }
                }
            }
        }
        for (boolean f : found) if (!f) return null;
        return new int[]{first, exact};
    }

    // ---------------------------------------------------------------- retrieve and highlight

    static ObjectNode retrieve(ObjectNode r, List<String> attrs) {
        if (attrs == null || attrs.contains("*")) {
            ObjectNode out = r.deepCopy();
            if (attrs != null) for (String a : attrs) if (a.startsWith("-") && !a.substring(1).equals("objectID")) out.remove(a.substring(1));
            return out;
        }
        ObjectNode out = obj();
        for (String a : attrs) {
            JsonNode v = r;
            for (String part : a.split("\\.")) v = v == null ? null : v.get(part);
            if (v != null) setPath(out, a, v.deepCopy());
        }
        out.set("objectID", r.get("objectID"));
        return out;
    }

    private static void setPath(ObjectNode target, String path, JsonNode v) {
        String[] parts = path.split("\\.");
        ObjectNode o = target;
        for (int i = 0; i < parts.length - 1; i++) o = o.get(parts[i]) instanceof ObjectNode ? (ObjectNode) o.get(parts[i]) : o.putObject(parts[i]);
        o.set(parts[parts.length - 1], v);
    }

    private static ObjectNode highlight(ObjectNode r, List<String> attrs, List<String> q, String pre, String post) {
        ObjectNode out = obj();
        List<String> names = new ArrayList<>();
        for (String a : attrs) {
            if (!a.equals("*")) { names.add(a); continue; }
            r.fields().forEachRemaining(e -> { if (!e.getKey().equals("objectID") && e.getValue().isTextual() || e.getValue().isArray() && e.getValue().path(0).isTextual()) names.add(e.getKey()); });
        }
        for (String a : names) {
            JsonNode v = r;
            for (String part : a.split("\\.")) v = v == null ? null : v.get(part);
            if (v == null) continue;
            if (v.isTextual()) setPath(out, a, hl(v.asText(), q, pre, post));
            else if (v.isArray()) {
                ArrayNode l = arr();
                v.forEach(e -> { if (e.isTextual()) l.add(hl(e.asText(), q, pre, post)); });
                if (l.size() > 0) setPath(out, a, l);
            }
        }
        return out;
    }

    private static ObjectNode hl(String s, List<String> q, String pre, String post) {
        StringBuilder b = new StringBuilder();
        Set<String> matched = new LinkedHashSet<>();
        Matcher m = WORD.matcher(s);
        int last = 0;
        boolean wholeWords = true;
        while (m.find()) {
            String w = norm(m.group());
            int len = 0;
            for (int i = 0; i < q.size(); i++) {
                if (w.equals(q.get(i))) { len = m.group().length(); matched.add(q.get(i)); }
                else if (i == q.size() - 1 && w.startsWith(q.get(i)) && len == 0) { len = Math.min(q.get(i).length(), m.group().length()); matched.add(q.get(i)); wholeWords = false; }
            }
            if (len == 0) continue;
            b.append(s, last, m.start()).append(pre).append(s, m.start(), m.start() + len).append(post);
            last = m.start() + len;
        }
        b.append(s.substring(last));
        ObjectNode h = obj().put("value", b.toString());
        h.put("matchLevel", matched.isEmpty() ? "none" : matched.size() == new HashSet<>(q).size() ? "full" : "partial");
        ArrayNode mw = h.putArray("matchedWords");
        matched.forEach(mw::add);
        if (!matched.isEmpty()) h.put("fullyHighlighted", wholeWords && WORD.matcher(s).results().allMatch(r -> matched.contains(norm(r.group()))));
        return h;
    }

    // ---------------------------------------------------------------- facets

    static String facetValue(JsonNode v) {
        if (v.isNumber()) { double d = v.asDouble(); return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }
        return v.asText();
    }

    private static ObjectNode facets(List<ObjectNode> hits, List<String> asked, List<String> declared, int max) {
        Set<String> names = new LinkedHashSet<>();
        for (String a : asked) {
            // A facet named explicitly is counted from any attribute of the hits, even one not
            // declared under facets in indexes.json, while Algolia returns facets only for
            // attributes set in attributesForFaceting.
            if (!a.equals("*")) { names.add(a); continue; }
            for (String d : declared) {
                if (!d.endsWith("*")) { names.add(d); continue; }
                String prefix = d.substring(0, d.length() - 1);
                for (ObjectNode r : hits) r.fieldNames().forEachRemaining(f -> {
                    if (f.startsWith(prefix) && declared.stream().noneMatch(o -> o.endsWith("*") && o.length() > d.length() && f.startsWith(o.substring(0, o.length() - 1)))) names.add(f);
                });
            }
        }
        ObjectNode out = obj();
        for (String name : new TreeSet<>(names)) {
            Map<String, Integer> counts = new HashMap<>();
            for (ObjectNode r : hits) {
                Set<String> seen = new HashSet<>();
                for (JsonNode v : values(r, name)) if (seen.add(facetValue(v))) counts.merge(facetValue(v), 1, Integer::sum);
            }
            if (counts.isEmpty()) continue;
            ObjectNode f = out.putObject(name);
            counts.entrySet().stream()
                    .sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                    .limit(Math.max(1, max)).forEach(e -> f.put(e.getKey(), e.getValue()));
        }
        return out;
    }

    // ---------------------------------------------------------------- filters

    /** Algolia's filters syntax: facet (attr:value, attr:"v"), numeric (attr>=n, attr:a TO b), boolean, AND/OR/NOT, parentheses. */
    static final class Filter {
        private final String s;
        private int i;

        Filter(String s) { this.s = s; }

        Predicate<JsonNode> parse() {
            Predicate<JsonNode> p = or();
            ws();
            if (i < s.length()) throw error("unexpected '" + s.substring(i) + "'");
            return p;
        }

        private IllegalArgumentException error(String m) { return new IllegalArgumentException("filters: " + m + " in: " + s); }
        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
        private boolean keyword(String k) {
            ws();
            if (s.startsWith(k, i) && (i + k.length() == s.length() || !Character.isLetterOrDigit(s.charAt(i + k.length())))) { i += k.length(); return true; }
            return false;
        }

        private Predicate<JsonNode> or() {
            Predicate<JsonNode> p = and();
            while (keyword("OR")) p = p.or(and());
            return p;
        }

        private Predicate<JsonNode> and() {
            Predicate<JsonNode> p = not();
            while (keyword("AND")) p = p.and(not());
            return p;
        }

        private Predicate<JsonNode> not() {
            // NOT may precede a parenthesized group here, which Algolia's filters syntax does not
            // allow.
            if (keyword("NOT")) return not().negate();
            ws();
            if (i < s.length() && s.charAt(i) == '(') {
                i++;
                ws();
                if (i < s.length() && s.charAt(i) == ')') { i++; return r -> true; } // "()" = empty group
                Predicate<JsonNode> p = or();
                ws();
                if (i >= s.length() || s.charAt(i) != ')') throw error("missing ')'");
                i++;
                return p;
            }
            return condition();
        }

        private String token(String stops) {
            ws();
            if (i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\'')) {
                char qc = s.charAt(i++);
                StringBuilder b = new StringBuilder();
                while (i < s.length() && s.charAt(i) != qc) {
                    if (s.charAt(i) == '\\' && i + 1 < s.length()) i++;
                    b.append(s.charAt(i++));
                }
                if (i >= s.length()) throw error("unterminated quote");
                i++;
                return b.toString();
            }
            int st = i;
            while (i < s.length() && !Character.isWhitespace(s.charAt(i)) && stops.indexOf(s.charAt(i)) < 0) i++;
            if (st == i) throw error("expected a value at " + st);
            return s.substring(st, i);
        }

        private Predicate<JsonNode> condition() {
            String attr = token(":=!<>()");
            ws();
            if (s.startsWith(":", i)) {
                i++;
                String v = token("()<");
                // A "<score=n>" suffix is skipped and has no effect on ranking, unlike Algolia,
                // where filter scores can raise the rank of matching records.
                if (s.startsWith("<score=", i)) { int e = s.indexOf('>', i); if (e < 0) throw error("bad score"); i = e + 1; }
                int save = i;
                if (keyword("TO")) {
                    double lo = num(v), hi = num(token("()"));
                    return r -> numbers(r, attr).stream().anyMatch(d -> d >= lo && d <= hi);
                }
                i = save;
                return facet(attr, v);
            }
            for (String op : new String[]{"<=", ">=", "!=", "<", ">", "="}) if (s.startsWith(op, i)) {
                i += op.length();
                return numeric(attr, op, num(token("()")));
            }
            throw error("expected ':' or an operator after '" + attr + "'");
        }

        private double num(String v) {
            try { return Double.parseDouble(v); } catch (NumberFormatException e) { throw error("'" + v + "' is not a number"); }
        }

        static Predicate<JsonNode> facet(String attr, String value) {
            return r -> values(r, attr).stream().anyMatch(v -> same(v, value));
        }

        static boolean same(JsonNode v, String value) {
            if (v.isNumber()) try { return v.asDouble() == Double.parseDouble(value); } catch (NumberFormatException e) { return false; }
            if (v.isBoolean()) return String.valueOf(v.asBoolean()).equalsIgnoreCase(value);
            return v.asText().equalsIgnoreCase(value);
        }

        static List<Double> numbers(JsonNode r, String attr) {
            List<Double> l = new ArrayList<>();
            for (JsonNode v : values(r, attr)) {
                if (v.isNumber()) l.add(v.asDouble());
                else if (v.isBoolean()) l.add(v.asBoolean() ? 1.0 : 0.0);
                else try { l.add(Double.parseDouble(v.asText())); } catch (NumberFormatException ignored) { }
            }
            return l;
        }

        static Predicate<JsonNode> numeric(String attr, String op, double n) {
            if (op.equals("!=")) return r -> numbers(r, attr).stream().noneMatch(d -> d == n);
            return r -> numbers(r, attr).stream().anyMatch(d -> {
                switch (op) {
                    case "<": return d < n;
                    case "<=": return d <= n;
                    case ">": return d > n;
                    case ">=": return d >= n;
                    default: return d == n;
                }
            });
        }

        /** facetFilters / numericFilters: an array is AND, a nested array is OR; "attr:-v" negates a facet. */
        static Predicate<JsonNode> listFilter(JsonNode n, boolean facet) {
            if (n.isArray()) {
                Predicate<JsonNode> all = r -> true;
                for (JsonNode e : n) {
                    if (e.isArray()) {
                        Predicate<JsonNode> any = r -> false;
                        for (JsonNode o : e) any = any.or(one(o.asText(), facet));
                        all = all.and(any);
                    } else all = all.and(one(e.asText(), facet));
                }
                return all;
            }
            ArrayNode parts = arr();
            for (String part : n.asText().split(",")) parts.add(part.trim());
            return listFilter(parts, facet);
        }

        private static Predicate<JsonNode> one(String f, boolean facet) {
            if (!facet) return new Filter(f).parse();
            int c = f.indexOf(':');
            if (c < 0) throw new IllegalArgumentException("facetFilters: missing ':' in " + f);
            String attr = f.substring(0, c).trim(), v = f.substring(c + 1);
            if (v.startsWith("-")) return facet(attr, v.substring(1)).negate();
            if (v.startsWith("\\-")) v = v.substring(1);
            return facet(attr, v);
        }
    }
}
