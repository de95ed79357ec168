// Replacement for the shop REST API "MAWS" (host api.examplestore.example) in the stub server,
// NOT the real API: vehicle by plate / national identifier, plate-service status, characteristic
// names, loyalty, cross-sell, PromoTool strips and visuals, dynamic products (prices, stock) and the
// SEO canonical lookup, each computed from stubs/data by the request's parameters; and, when a run switches it on
// (-Dstubs.captcha), the bot-protection challenge.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URI;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServer.*;

final class ShopApi {
    private ShopApi() {}

    private static final Pattern PLATE = Pattern.compile("/v1/vehicle/global-plates/v2/([^/]+)/([^/]+)/?");
    private static final Pattern NI = Pattern.compile("/v1/vehicle/national-identifier-global/([^/]+)/([^/]+)/?");
    private static final Pattern DYNAMIC = Pattern.compile("/(?:v\\d+/)?merch/([^/]+)/product-dynamic/?");
    private static final Pattern CANONICAL = Pattern.compile("/seo/canonical-second/([^/]+)/([^/]+)/?");

    static void handle(Http x) {
        captcha(x);
        String p = x.path;
        Matcher m;
        boolean get = x.method.equals("GET");
        if (get && (m = PLATE.matcher(p)).matches()) plate(x, Http.dec(m.group(1)), Http.dec(m.group(2)));
        else if (get && p.matches("/v1/vehicle/plates/token/?")) plateStatus(x);
        else if (get && (m = NI.matcher(p)).matches()) nationalIdentifier(x, Http.dec(m.group(1)), Http.dec(m.group(2)));
        else if (get && p.matches("/v1/product/characteristics/v1/?")) characteristics(x);
        else if (get && p.startsWith("/v2/kitty/v1/")) Loyalty.handle(x, p.substring("/v2/kitty/v1/".length()));
        else if (get && p.matches("/v1/merch/cross-sell/?")) crossSell(x);
        else if (x.method.equals("POST") && p.matches("/v2/promotool/v2/products/apply-strips/?")) strips(x);
        else if (get && p.matches("/v2/promotool/v1/visuals/?")) visuals(x);
        else if (get && (m = DYNAMIC.matcher(p)).matches()) dynamicProducts(x, Http.dec(m.group(1)));
        else if (get && (m = CANONICAL.matcher(p)).matches()) canonical(x, m.group(1), m.group(2));
        else throw x.fail(404, "no route " + x.method + " " + p);
    }

    private static final Pattern IXBENIA = Pattern.compile("(?:^|;)\\s*ixbenia=([^;]*)");

    /**
     * Bot protection, on for a run with -Dstubs.captcha=PATH_REGEX: a request to a matching path gets a challenge (403,
     * a challenge "ixbenia" cookie and the captcha page's url, as the IxbeNia SDK reads it) until it carries another
     * ixbenia cookie (the one a solved captcha hands back; the captcha page itself is not served).
     */
    private static void captcha(Http x) {
        String paths = System.getProperty("stubs.captcha");
        if (paths == null || !x.path.matches(paths)) return;
        Matcher c = IXBENIA.matcher(Optional.ofNullable(x.header("Cookie")).orElse(""));
        if (c.find() && !c.group(1).isBlank() && !c.group(1).startsWith("challenge-")) return;
        String cid = "challenge-" + UUID.randomUUID();
        x.ex.getResponseHeaders().add("Set-Cookie", "ixbenia=" + cid + "; Path=/; Secure");
        throw new Http.Reply(403, obj().put("url", "https://captcha.ixbenia.example/captcha/?cid=" + cid));
    }

    static String clean(String s) { return s.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT); }

    private static void plateToken(Http x) {
        String t = x.header("token-plate");
        if (t == null || t.isBlank()) throw x.fail(401, "missing token-plate");
        if (!t.equals(data("vehicles").path("plateService").path("token").asText())) throw x.fail(403, "invalid token-plate");
    }

    /** Parallel arrays per matching vehicle (the PlateInfos shape); unknown plate = 404. */
    private static void plate(Http x, String country, String plate) {
        plateToken(x);
        for (JsonNode e : data("vehicles").path("plates")) {
            if (!e.path("country").asText().equalsIgnoreCase(country) || !clean(e.path("plate").asText()).equals(clean(plate))) continue;
            ObjectNode out = obj();
            ArrayNode ids = out.putArray("vehicle_ids");
            e.path("vehicles").forEach(v -> ids.add(v.path("ktypenr").asInt()));
            if (!"true".equalsIgnoreCase(x.header("only-ktype"))) {
                String[][] cols = {{"vin", "vin"}, {"engine_number", "engineNumber"}, {"first_registration_date", "firstRegistrationDate"}, {"type_of_clutch", "typeOfClutch"}};
                for (String[] c : cols) {
                    ArrayNode a = out.putArray(c[0]);
                    e.path("vehicles").forEach(v -> a.add(v.path(c[1])));
                }
                ArrayNode plates = out.putArray("plate");
                e.path("vehicles").forEach(v -> plates.add(e.path("plate").asText()));
                out.set("formatted_engine_code", e.path("engineCodes"));
                out.set("formatted_type_of_clutch", e.path("gearboxes"));
            }
            x.json(200, out);
            return;
        }
        throw x.fail(404, "No vehicle found for plate " + plate + " in " + country);
    }

    private static void plateStatus(Http x) {
        plateToken(x);
        ArrayNode out = arr();
        out.addObject().set("unallowedCountries", data("vehicles").path("plateService").path("unallowedCountries"));
        x.json(200, out);
    }

    private static void nationalIdentifier(Http x, String country, String ni) {
        for (JsonNode e : data("vehicles").path("nationalIdentifiers")) {
            if (!e.path("country").asText().equalsIgnoreCase(country) || !clean(e.path("code").asText()).equals(clean(ni))) continue;
            ArrayNode out = arr();
            e.path("ktypenr").forEach(k -> out.addObject().put("code", e.path("code").asText()).put("vehicleId", k.asInt()));
            x.json(200, out);
            return;
        }
        throw x.fail(404, "No vehicle found for national identifier " + ni + " in " + country);
    }

    /** ids="[12,34]": the names of those characteristics (labelMa = French, labelEn, labelDe...). */
    private static void characteristics(Http x) {
        Set<Integer> ids = new HashSet<>();
        Matcher m = Pattern.compile("\\d+").matcher(Optional.ofNullable(x.q("ids")).orElse(""));
        while (m.find()) ids.add(Integer.parseInt(m.group()));
        ArrayNode out = arr();
        for (JsonNode c : data("characteristics")) if (ids.contains(c.path("id").asInt())) out.add(c);
        x.json(200, out);
    }

    /** Union of the cross-sell rules of the referenced products' generics, minus those products. */
    private static void crossSell(Http x) {
        Set<String> refs = new LinkedHashSet<>(x.qs("references[]"));
        refs.addAll(x.qs("references"));
        Set<String> seen = new HashSet<>();
        ArrayNode result = arr();
        for (String ref : refs) {
            ObjectNode p = Records.product(ref);
            if (p == null) continue;
            for (JsonNode item : data("xsell").path("byGeneric").path(p.path("genericID").asText())) {
                String key = item.path("type").asText() + ":" + item.path("id").asText();
                if (item.path("type").asText().equals("REFERENCE") && refs.contains(item.path("id").asText())) continue;
                if (seen.add(key)) result.add(item);
            }
        }
        ObjectNode out = obj();
        out.putObject("body").set("result", result);
        x.json(200, out);
    }

    private static boolean listHas(JsonNode list, String v) {
        for (JsonNode e : list) if (e.asText().equals(v)) return true;
        return false;
    }

    /** Strips of the request locale that apply to each product (by reference, generic or manufacturer). */
    private static void strips(Http x) {
        JsonNode body = x.bodyJson();
        String locale = body.path("locale").asText();
        ArrayNode out = arr();
        for (JsonNode p : body.path("products")) {
            ObjectNode o = out.addObject().put("referenceId", p.path("referenceId").asText())
                    .put("manufacturerId", p.path("manufacturerId").asText()).put("genericId", p.path("genericId").asText());
            ArrayNode strips = o.putArray("strips");
            for (JsonNode s : data("promotool").path("strips")) {
                if (!s.path("locale").asText().equals(locale)) continue;
                if (listHas(s.path("referenceIds"), p.path("referenceId").asText()) || listHas(s.path("genericIds"), p.path("genericId").asText())
                        || listHas(s.path("manufacturerIds"), p.path("manufacturerId").asText()))
                    strips.addObject().put("locale", locale).put("shortText", s.path("shortText").asText());
            }
        }
        x.json(200, out);
    }

    /** Visuals of the page and locale; for listings, those targeting one of the given ids (or nothing). */
    private static void visuals(Http x) {
        String locale = x.q("locale"), page = x.q("pageName");
        if (locale == null || page == null) throw x.fail(400, "locale and pageName are required");
        String[] kinds = {"genericBusinessIds", "manufacturerBusinessIds", "categoryBusinessIds", "familyBusinessIds"};
        ArrayNode out = arr();
        for (JsonNode v : data("promotool").path("visuals")) {
            if (!v.path("pageName").asText().equals(page) || !listHas(v.path("locales"), locale)) continue;
            boolean targeted = false, hit = false;
            for (String k : kinds) {
                targeted |= v.path(k).size() > 0;
                for (String id : x.qs(k + "[]")) hit |= listHas(v.path(k), id);
            }
            if (targeted && !hit) continue;
            ObjectNode o = out.addObject();
            for (String f : new String[]{"fileURL", "text", "operation", "popIn", "deepLink"}) if (v.has(f)) o.set(f, v.get(f));
        }
        ObjectNode res = obj();
        res.set("visuals", out);
        x.json(200, res);
    }

    private static double round2(double d) { return Math.round(d * 100) / 100.0; }
    private static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    /** header "references: id1,id2" -> list of RemoteOffers for the showroom's country (last 2 letters, e.g. eltatiafr). */
    private static void dynamicProducts(Http x, String showroom) {
        JsonNode prices = data("prices");
        String country = showroom.length() >= 2 ? showroom.substring(showroom.length() - 2).toUpperCase(Locale.ROOT) : "";
        if (!prices.path("vat").has(country)) throw x.fail(404, "unknown showroom " + showroom);
        double vat = prices.path("vat").path(country).asDouble() / 100, freeFrom = prices.path("delivery").path("freeFrom").asDouble(), ship = prices.path("delivery").path("price").asDouble();
        List<String> refs = new ArrayList<>();
        for (String h : Optional.ofNullable(x.header("references")).orElse(Optional.ofNullable(x.q("references")).orElse("")).split(","))
            if (!h.isBlank()) refs.add(h.trim());
        if (refs.isEmpty()) throw x.fail(400, "missing references header");
        ArrayNode out = arr();
        for (String ref : refs) {
            ObjectNode p = Records.product(ref);
            JsonNode e = prices.path("products").path(ref);
            if (p == null || e.isMissingNode()) continue;
            boolean sellable = p.path("active").asBoolean(true) && listHas(p.path("countries"), country);
            ObjectNode r = out.addObject().put("reference", ref);
            ArrayNode offers = arr();
            boolean any = false;
            Iterable<JsonNode> entryOffers = e.has("offers") ? e.get("offers") : List.of(e);
            for (JsonNode o : entryOffers) {
                int stock = sellable ? o.path("stock").asInt() : 0;
                double price = o.path("price").asDouble(), delivery = price >= freeFrom ? 0 : ship;
                ObjectNode of = offers.addObject().put("availability", stock > 0).put("availabilityQuantity", stock)
                        .put("deliveryMinTime", o.path("deliveryMinTime").asInt()).put("shippingTime", o.path("shippingTime").asInt())
                        .put("isDeliveredToEltaTiaShopOnly", o.path("shopOnly").asBoolean(e.path("shopOnly").asBoolean(false)))
                        .put("type", "shop").put("offerType", o.path("offerType").asText("standard"))
                        .put("sale_price_including_vat", money(price)).put("sale_price", money(price / (1 + vat)))
                        .put("cheapestDeliveryCostsWithVat", delivery).put("cheapestDeliveryCostsWithoutVat", round2(delivery / (1 + vat)));
                for (String[] f : new String[][]{{"basePrice", "basePriceIncludingVat", "basePrice"}, {"publicPrice", "publicPrice", "publicPriceWithoutVat"}})
                    if (o.has(f[0])) of.put(f[1], o.get(f[0]).asDouble()).put(f[2], round2(o.get(f[0]).asDouble() / (1 + vat)));
                JsonNode cap = e.path("capacity");
                if (cap.has("amount")) of.put("capacity_type", cap.path("type").asText())
                        .put("price_per_capacity", money(price / cap.path("amount").asDouble()))
                        .put("price_per_capacity_without_vat", money(price / (1 + vat) / cap.path("amount").asDouble()));
                any |= stock > 0;
            }
            r.put("availability", any).put("quantityForcing", e.path("quantityForcing").asInt(1)).set("offers", offers);
        }
        x.json(200, out);
    }

    /** The page type of a site URL: home paths, catalog node urls (category/family/generic) and product urls. */
    private static void canonical(Http x, String country, String language) {
        String url = x.q("url");
        if (url == null) throw x.fail(400, "missing url");
        String path;
        try { path = Optional.ofNullable(URI.create(url.trim()).getPath()).orElse(""); } catch (IllegalArgumentException e) { throw x.fail(400, "invalid url"); }
        path = path.replaceFirst("^/+", "");
        ObjectNode found = lookup(path);
        if (found == null && path.matches("[a-z]{2}(/.*)?")) found = lookup(path.length() > 2 ? path.substring(3) : "");
        if (found == null) {
            found = obj().put("pageType", "unknown");
            found.putArray("entities").addObject().put("error", "No canonical page for " + url);
        }
        x.json(200, found);
    }

    private static ObjectNode lookup(String path) {
        String norm = path.replaceAll("/+$", "");
        JsonNode seo = data("catalog").path("seo");
        for (Iterator<String> it = seo.fieldNames(); it.hasNext(); ) {
            String k = it.next();
            if (k.replaceAll("/+$", "").equals(norm)) { ObjectNode o = obj().put("pageType", seo.get(k).asText()); o.putArray("entities"); return o; }
        }
        ObjectNode n = node(data("catalog").path("tree"), norm);
        if (n != null) return n;
        for (ObjectNode p : Records.products())
            if (p.path("url_fa").asText().replaceAll("^/+|/+$", "").equals(norm)) return page("item", "item", p.path("articleID").asText());
        return null;
    }

    private static ObjectNode node(JsonNode nodes, String norm) {
        for (JsonNode n : nodes) {
            String type = n.path("type").asText().toLowerCase(Locale.ROOT);
            if (!type.equals("supercategory") && n.path("url").asText().replaceAll("^/+|/+$", "").equals(norm) && !norm.isEmpty())
                return page("products/" + type, type, n.path("id").asText());
            ObjectNode f = node(n.path("children"), norm);
            if (f != null) return f;
        }
        return null;
    }

    private static ObjectNode page(String pageType, String attribute, String id) {
        ObjectNode o = obj().put("pageType", pageType);
        o.putArray("entities").addObject().putArray("attributes").addObject().put(attribute, id);
        return o;
    }

    // ---------------------------------------------------------------- loyalty (kitty)

    static final class Loyalty {
        private static final DateTimeFormatter PROFILE = DateTimeFormatter.ofPattern("yyyy-MM-dd 10:00:00"),
                CHANGE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'10:00:00");

        static void handle(Http x, String rest) {
            JsonNode user = Identity.bearerUser(x);
            LocalDate today = LocalDate.now();
            int life = data("users").path("cashbackLifetimeDays").asInt(365);
            double balance = 0, fund = 0, burn = 0;
            JsonNode nextValid = null, nextExpired = null;
            for (JsonNode c : user.path("loyalty")) {
                int d = c.path("days").asInt();
                double v = c.path("value").asDouble();
                boolean validated = d <= 0, expired = v > 0 && d + life <= 0;
                if (validated && !expired) balance += v;
                if (validated && v > 0) fund += v;
                if (validated && v < 0) burn -= v;
                if (!validated && v > 0 && (nextValid == null || d < nextValid.path("days").asInt())) nextValid = c;
                if (validated && !expired && v > 0 && (nextExpired == null || d < nextExpired.path("days").asInt())) nextExpired = c;
            }
            ObjectNode out = obj();
            switch (rest.replaceAll("/+$", "")) {
                case "profile/balance":
                    out.put("balance", round2(balance));
                    break;
                case "maxxing/my-profile":
                    out.put("totalFundAvailable", round2(balance)).put("totalFundSinceCreation", round2(fund)).put("totalBurnSinceCreation", round2(burn));
                    if (nextExpired != null) out.putObject("nextExpiredCashback").put("value", nextExpired.path("value").asDouble())
                            .put("expirationDate", today.plusDays(nextExpired.path("days").asInt() + life).format(PROFILE));
                    if (nextValid != null) out.putObject("nextValidCashback").put("value", nextValid.path("value").asDouble())
                            .put("validationDate", today.plusDays(nextValid.path("days").asInt()).format(PROFILE));
                    break;
                case "maxxing/my-changes":
                    Set<String> excluded = new HashSet<>(x.qs("exclude_reasons[]"));
                    List<JsonNode> changes = new ArrayList<>();
                    user.path("loyalty").forEach(changes::add);
                    changes.sort(Comparator.comparingInt(c -> -c.path("days").asInt()));
                    ArrayNode list = out.putArray("changes");
                    for (JsonNode c : changes)
                        if (!excluded.contains(c.path("reasonId").asText()))
                            list.addObject().put("id", c.path("id").asText()).put("reasonId", c.path("reasonId").asInt()).put("value", c.path("value").asDouble())
                                    .put("begin", today.plusDays(c.path("days").asInt()).format(CHANGE)).put("descriptionReason", c.path("descriptionReason").asText());
                    break;
                default:
                    throw x.fail(404, "no route GET /v2/kitty/v1/" + rest);
            }
            x.json(200, out);
        }
    }
}
