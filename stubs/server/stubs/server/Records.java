// Record builders of the stub server (a replacement for tests, NOT the real back end): turn
// stubs/data (vehicles, catalog, products, reviews) into the records the Algolia stand-in serves,
// so that vehicles, catalog tree, products, OEM/barcode lookups and ratings stay coherent.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.*;
import java.util.function.Supplier;

import static stubs.server.StubServer.*;

final class Records {
    private Records() {}

    private static final Map<String, Object[]> CACHE = new HashMap<>();

    @SuppressWarnings("unchecked")
    private static synchronized List<ObjectNode> cached(String key, Supplier<List<ObjectNode>> build) {
        long v = dataVersion();
        Object[] c = CACHE.get(key);
        if (c == null || (long) c[0] != v) CACHE.put(key, c = new Object[]{v, Collections.unmodifiableList(build.get())});
        return (List<ObjectNode>) c[1];
    }

    /** products.json with rate_value / rate_qty / rate_facet computed from reviews.json. */
    static List<ObjectNode> products() {
        return cached("products", () -> {
            Map<String, double[]> rates = new HashMap<>();
            for (JsonNode r : data("reviews")) rates.computeIfAbsent(r.path("articleID").asText(), k -> new double[2])[0] += r.path("rate").asDouble(5);
            for (JsonNode r : data("reviews")) rates.get(r.path("articleID").asText())[1]++;
            List<ObjectNode> out = new ArrayList<>();
            for (JsonNode n : data("products")) {
                ObjectNode p = n.deepCopy();
                double[] r = rates.get(p.path("articleID").asText());
                if (r != null) {
                    double avg = Math.round(r[0] / r[1] * 10) / 10.0;
                    p.put("rate_value", avg).put("rate_qty", (int) r[1]).put("rate_facet", (int) Math.floor(avg));
                } else p.put("rate_value", 0).put("rate_qty", 0);
                out.add(p);
            }
            return out;
        });
    }

    static ObjectNode product(String id) {
        for (ObjectNode p : products()) if (p.path("articleID").asText().equals(id.trim())) return p;
        return null;
    }

    /** prod_oem_*: one record per product with its reference, references and OEM numbers. */
    static List<ObjectNode> oem() {
        return cached("oem", () -> {
            List<ObjectNode> out = new ArrayList<>();
            for (ObjectNode p : products()) {
                ObjectNode o = obj().put("objectID", "oem-" + p.path("articleID").asText()).put("reference", p.path("articleID").asText())
                        .put("artNr", p.path("artNr").asText()).put("clean_ref", p.path("clean_ref").asText());
                o.set("oem", p.has("oem") ? p.get("oem").deepCopy() : arr());
                out.add(o);
            }
            return out;
        });
    }

    /** prod_barcode_*: one record per EAN of a product. */
    static List<ObjectNode> barcode() {
        return cached("barcode", () -> {
            List<ObjectNode> out = new ArrayList<>();
            for (ObjectNode p : products())
                for (JsonNode ean : p.path("eans")) out.add(obj().put("objectID", ean.asText()).put("ean", ean.asText()).put("reference", p.path("articleID").asText()));
            return out;
        });
    }

    /** prod_supercat_*: one record per engine (vehicle fields + its catalog) and one ktypenr 0 record (catalog without vehicle). */
    static List<ObjectNode> supercat() {
        return cached("supercat", () -> {
            JsonNode v = data("vehicles");
            Map<Integer, JsonNode> brands = byId(v.path("brands"), "id"), models = byId(v.path("models"), "id");
            List<ObjectNode> out = new ArrayList<>();
            ObjectNode none = obj().put("objectID", "ktype-0").put("ktypenr", 0);
            catalog(none, 0);
            out.add(none);
            for (JsonNode e : v.path("engines")) {
                JsonNode m = models.get(e.path("modelId").asInt()), b = brands.get(m.path("brandId").asInt());
                int k = e.path("ktypenr").asInt();
                String modelStart = null, modelEnd = null;
                for (JsonNode o : v.path("engines")) if (o.path("modelId").asInt() == m.path("id").asInt()) {
                    if (modelStart == null || o.path("start").asText().compareTo(modelStart) < 0) modelStart = o.path("start").asText();
                    if (modelEnd == null || o.path("end").asText().compareTo(modelEnd) > 0) modelEnd = o.path("end").asText();
                }
                ObjectNode r = obj().put("objectID", "ktype-" + k).put("ktypenr", k)
                        .put("marque", b.path("name").asText()).put("marqueID", b.path("id").asInt())
                        .put("app_marqueID", b.path("id").asInt() + "|" + b.path("name").asText()).put("marque_favorite", b.path("favorite").asBoolean())
                        .put("modele", m.path("name").asText()).put("modeleID", m.path("id").asInt()).put("modele_light", m.path("light").asText())
                        .put("app_modele", b.path("name").asText() + " " + m.path("light").asText()).put("app_modele_debut", modelStart).put("app_modele_fin", modelEnd)
                        .put("serie", m.path("serie").asText()).put("serieID", m.path("serieId").asInt())
                        .put("type", b.path("name").asText() + " " + m.path("light").asText() + " > " + e.path("name").asText() + " > " + e.path("body").asText())
                        .put("carburant", e.path("fuel").asText()).put("app_type", e.path("name").asText())
                        .put("app_type_debut", e.path("start").asText()).put("app_type_fin", e.path("end").asText())
                        .put("oil_pan_capacity", e.path("oilPan").asText()).put("power", e.path("power").asText())
                        .put("volume", e.path("volume").asText()).put("litrage", e.path("litrage").asText());
                catalog(r, k);
                out.add(r);
            }
            return out;
        });
    }

    static Map<Integer, JsonNode> byId(JsonNode list, String key) {
        Map<Integer, JsonNode> m = new HashMap<>();
        for (JsonNode n : list) m.put(n.path(key).asInt(), n);
        return m;
    }

    /** treeview_level1 (tree kept to the generics with active products for this vehicle) and top_sales. */
    private static void catalog(ObjectNode r, int ktype) {
        Set<String> generics = new HashSet<>();
        for (ObjectNode p : products()) {
            if (!p.path("active").asBoolean(true)) continue;
            boolean fits = ktype == 0;
            for (JsonNode k : p.path("ktypenr")) fits |= k.asInt() == 0 || k.asInt() == ktype;
            if (fits) generics.add(p.path("genericID").asText());
        }
        JsonNode catalog = data("catalog");
        ArrayNode tree = prune(catalog.path("tree"), generics);
        r.set("treeview_level1", tree);
        ArrayNode top = r.putArray("top_sales");
        for (JsonNode g : catalog.path("topSales"))
            if (generics.contains(g.asText())) {
                JsonNode n = findNode(tree, "GENERIC", g.asText());
                if (n != null) top.add(obj().put("id", n.path("id").asText()).put("nom", n.path("nom").asText()).put("type", "GENERIC"));
            }
    }

    private static ArrayNode prune(JsonNode nodes, Set<String> generics) {
        ArrayNode out = arr();
        for (JsonNode n : nodes) {
            ObjectNode c = obj().put("id", n.path("id").asText()).put("nom", n.path("nom").asText()).put("type", n.path("type").asText());
            if (n.path("type").asText().equals("GENERIC")) {
                if (generics.contains(n.path("id").asText())) out.add(c);
                continue;
            }
            ArrayNode kids = prune(n.path("children"), generics);
            if (kids.size() > 0) { c.set("children", kids); out.add(c); }
        }
        return out;
    }

    static JsonNode findNode(JsonNode nodes, String type, String id) {
        for (JsonNode n : nodes) {
            if (n.path("type").asText().equals(type) && n.path("id").asText().equals(id)) return n;
            JsonNode f = findNode(n.path("children"), type, id);
            if (f != null) return f;
        }
        return null;
    }
}
