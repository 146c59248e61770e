// Stands in for the store's Magento-style mobile API, which can't be had here: the store's state and what
// each call of app.network.ApiClient does to it. Seeded from store.json beside this file; kept in memory.
package store.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/** The store: catalog, customers, carts, orders. Every public method answers one call and is synchronized. */
public final class Store {

    /** A call that the store refuses: answered with success=false and the message. */
    static final class Refused extends RuntimeException {
        final String otherError;

        Refused(String message, String otherError) {
            super(message);
            this.otherError = otherError;
        }
    }

    /** One request: its parameters and the base URL the client used. */
    static final class Req {
        final Map<String, String> params;
        final String baseUrl;

        Req(Map<String, String> params, String baseUrl) {
            this.params = params;
            this.baseUrl = baseUrl;
        }

        String p(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        int i(String key, int otherwise) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    /** Who asks and in which store view, website and currency. */
    private final class Ctx {
        JsonObject website;
        JsonObject store;
        JsonObject currency;
        JsonObject customer;
        String quoteId;
        String base;
        String newQuoteId = "";

        double factor() {
            return website.get("priceFactor").getAsDouble();
        }

        double rate() {
            return currency.get("rate").getAsDouble();
        }
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern MOBILE = Pattern.compile("^[6-9][0-9]{9}$");
    private static final Pattern IFSC = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private final JsonObject data;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> pendingOtps = new HashMap<>();
    private int nextId = 1000;

    /** The store seeded from [seed] (the contents of store.json). */
    Store(Reader seed) {
        data = JsonParser.parseReader(seed).getAsJsonObject();
        for (JsonElement p : data.getAsJsonArray("products")) {
            products.put(s(p.getAsJsonObject(), "id"), p.getAsJsonObject());
        }
        data.add("carts", new JsonObject());
        data.add("compareLists", new JsonObject());
        data.add("contactMessages", new JsonArray());
        data.add("passwordResets", new JsonArray());
        data.add("deviceTokens", new JsonObject());
        data.add("wishlistShares", new JsonArray());
        data.add("productAlerts", new JsonArray());
    }

    static Store fromResource() {
        Reader reader = new InputStreamReader(Store.class.getResourceAsStream("store.json"), StandardCharsets.UTF_8);
        return new Store(reader);
    }

    /** The live state: the seed and all that calls changed (carts, orders, customers ...). */
    public synchronized JsonObject data() {
        return data;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            put(object, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    static void put(JsonObject object, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            object.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(key, (Boolean) value);
        } else if (value instanceof List) {
            object.add(key, a((List<?>) value));
        } else {
            object.addProperty(key, value.toString());
        }
    }

    static JsonArray a(List<?> values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            if (value instanceof JsonElement) {
                array.add((JsonElement) value);
            } else if (value instanceof Number) {
                array.add((Number) value);
            } else {
                array.add(String.valueOf(value));
            }
        }
        return array;
    }

    static String s(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static double d(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || !value.isJsonPrimitive() ? 0 : value.getAsDouble();
    }

    static boolean b(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    static JsonArray arr(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonArray()) {
            value = new JsonArray();
            object.add(key, value);
        }
        return value.getAsJsonArray();
    }

    static JsonObject obj(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || !value.isJsonObject()) {
            value = new JsonObject();
            object.add(key, value);
        }
        return value.getAsJsonObject();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static Refused refuse(String message) {
        return new Refused(message, "");
    }

    static JsonObject ok(String message) {
        return o("success", true, "message", message);
    }

    private static JsonElement parse(String json, JsonElement otherwise) {
        if (json.isEmpty()) {
            return otherwise;
        }
        try {
            return JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw refuse("The request is not well formed.");
        }
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String shownDate(String isoDate) {
        try {
            return LocalDate.parse(isoDate).format(SHOWN_DATE);
        } catch (RuntimeException e) {
            return isoDate;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- context, money, names

    private Ctx ctx(Req r) {
        Ctx c = new Ctx();
        JsonArray websites = data.getAsJsonArray("websites");
        c.website = find(websites, "id", r.p("websiteId"));
        if (c.website == null) {
            c.website = websites.get(0).getAsJsonObject();
        }
        c.store = storeView(c.website, r.p("storeId"));
        c.currency = find(data.getAsJsonArray("currencies"), "code", r.p("currency"));
        if (c.currency == null) {
            c.currency = find(data.getAsJsonArray("currencies"), "code", s(data, "baseCurrency"));
        }
        String token = r.p("customerToken");
        c.customer = token.isEmpty() ? null : tokens.get(token);
        c.quoteId = r.p("quoteId");
        c.base = r.baseUrl;
        return c;
    }

    private JsonObject storeView(JsonObject website, String storeId) {
        JsonObject fallback = null;
        for (JsonObject group : objects(data.getAsJsonArray("storeGroups"))) {
            if (!s(group, "websiteId").equals(s(website, "id"))) {
                continue;
            }
            for (JsonObject store : objects(group.getAsJsonArray("stores"))) {
                if (s(store, "id").equals(storeId)) {
                    return store;
                }
                if (s(store, "id").equals(s(website, "defaultStoreId"))) {
                    fallback = store;
                }
            }
        }
        return fallback;
    }

    private JsonObject customer(Ctx c) {
        if (c.customer == null) {
            throw new Refused("Please sign in to continue.", "customerNotExist");
        }
        return c.customer;
    }

    private static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** A catalog price of this website, in the base currency. */
    private static double web(Ctx c, double base) {
        return round2(base * c.factor());
    }

    /** An amount in the base currency, as a number in the chosen currency. */
    private static double shown(Ctx c, double base) {
        return round2(base * c.rate());
    }

    /** A reseller's price as the cart's price dialog reads it: a whole number (the dialog compares with toInt()). */
    private static String whole(double amount) {
        return String.valueOf(Math.round(amount));
    }

    /** An amount in the base currency, written in the chosen currency. */
    private static String fmt(Ctx c, double base) {
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        double amount = shown(c, base);
        return (amount < 0 ? "-" : "") + s(c.currency, "symbol") + format.format(Math.abs(amount));
    }

    private static String name(Ctx c, JsonObject named) {
        String local = s(named.getAsJsonObject("names"), s(c.store, "code"));
        return local.isEmpty() ? s(named, "name") : local;
    }

    private static String url(Ctx c, String image) {
        if (image.isEmpty() || image.startsWith("http")) {
            return image;
        }
        return c.base + "images/resize/" + image;
    }

    // ---------------------------------------------------------------- products

    private JsonObject product(String id) {
        JsonObject product = products.get(id);
        if (product == null) {
            throw refuse("The product was not found.");
        }
        return product;
    }

    private static double special(JsonObject p) {
        double special = d(p, "specialPrice");
        return special > 0 && special < d(p, "price") ? special : d(p, "price");
    }

    /** [regular min, final min, final max] of the product, in the base currency of this website. */
    private double[] prices(Ctx c, JsonObject p) {
        switch (s(p, "typeId")) {
            case "configurable": {
                double regular = Double.MAX_VALUE, min = Double.MAX_VALUE, max = 0;
                for (JsonObject v : objects(p.getAsJsonObject("configurable").getAsJsonArray("variants"))) {
                    regular = Math.min(regular, d(v, "price"));
                    min = Math.min(min, special(v));
                    max = Math.max(max, special(v));
                }
                return new double[]{web(c, regular), web(c, min), web(c, max)};
            }
            case "bundle": {
                double regular = 0, min = 0, max = 0;
                for (JsonObject option : objects(p.getAsJsonArray("bundleOptions"))) {
                    double optionRegular = Double.MAX_VALUE, optionMin = Double.MAX_VALUE, optionMax = 0;
                    for (JsonObject selection : objects(option.getAsJsonArray("selections"))) {
                        JsonObject child = product(s(selection, "productId"));
                        double qty = d(selection, "defaultQty");
                        optionRegular = Math.min(optionRegular, d(child, "price") * qty);
                        optionMin = Math.min(optionMin, special(child) * qty);
                        optionMax = Math.max(optionMax, special(child) * qty);
                    }
                    regular += optionRegular;
                    min += optionMin;
                    max += optionMax;
                }
                return new double[]{web(c, regular), web(c, min), web(c, max)};
            }
            case "grouped": {
                double regular = Double.MAX_VALUE, min = Double.MAX_VALUE, max = 0;
                for (JsonObject link : objects(p.getAsJsonArray("grouped"))) {
                    JsonObject child = product(s(link, "productId"));
                    regular = Math.min(regular, d(child, "price"));
                    min = Math.min(min, special(child));
                    max = Math.max(max, special(child));
                }
                return new double[]{web(c, regular), web(c, min), web(c, max)};
            }
            case "downloadable": {
                double min = Double.MAX_VALUE, max = 0;
                for (JsonObject link : objects(p.getAsJsonObject("links").getAsJsonArray("items"))) {
                    min = Math.min(min, d(link, "price"));
                    max = Math.max(max, d(link, "price"));
                }
                return new double[]{web(c, min), web(c, min), web(c, max)};
            }
            default:
                return new double[]{web(c, d(p, "price")), web(c, special(p)), web(c, special(p))};
        }
    }

    private int stock(JsonObject p) {
        switch (s(p, "typeId")) {
            case "configurable": {
                int qty = 0;
                for (JsonObject v : objects(p.getAsJsonObject("configurable").getAsJsonArray("variants"))) {
                    qty += (int) d(v, "qty");
                }
                return qty;
            }
            case "bundle": {
                int qty = (int) d(p, "qty");
                for (JsonObject option : objects(p.getAsJsonArray("bundleOptions"))) {
                    int optionQty = 0;
                    for (JsonObject selection : objects(option.getAsJsonArray("selections"))) {
                        optionQty = Math.max(optionQty, (int) d(product(s(selection, "productId")), "qty"));
                    }
                    qty = Math.min(qty, optionQty);
                }
                return qty;
            }
            case "grouped": {
                int qty = 0;
                for (JsonObject link : objects(p.getAsJsonArray("grouped"))) {
                    qty += (int) d(product(s(link, "productId")), "qty");
                }
                return qty;
            }
            default:
                return (int) d(p, "qty");
        }
    }

    private boolean hasRequiredOptions(JsonObject p) {
        if (!s(p, "typeId").equals("simple")) {
            return true;
        }
        for (JsonObject option : objects(arr(p, "customOptions"))) {
            if (b(option, "required")) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> reviewsOf(String productId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject review : objects(data.getAsJsonArray("reviews"))) {
            if (s(review, "productId").equals(productId)) {
                list.add(review);
            }
        }
        list.sort(Comparator.comparing((JsonObject review) -> s(review, "date")).reversed());
        return list;
    }

    private static double reviewMean(JsonObject review) {
        double sum = 0;
        int count = 0;
        for (Map.Entry<String, JsonElement> rating : review.getAsJsonObject("ratings").entrySet()) {
            sum += rating.getValue().getAsDouble();
            count++;
        }
        return count == 0 ? 0 : sum / count;
    }

    private String rating(String productId) {
        List<JsonObject> reviews = reviewsOf(productId);
        if (reviews.isEmpty()) {
            return "0";
        }
        double sum = 0;
        for (JsonObject review : reviews) {
            sum += reviewMean(review);
        }
        return String.valueOf(Math.round(sum / reviews.size() * 10) / 10.0);
    }

    private JsonArray gallery(Ctx c, JsonObject p) {
        JsonArray gallery = new JsonArray();
        for (String image : strings(arr(p, "images"))) {
            gallery.add(o("isVideo", false, "smallImage", url(c, image), "largeImage", url(c, image),
                "dominantColor", s(p, "dominantColor"), "videoUrl", ""));
        }
        if (!s(p, "video").isEmpty()) {
            String still = strings(arr(p, "images")).get(0);
            gallery.add(o("isVideo", true, "smallImage", url(c, still), "largeImage", url(c, still),
                "dominantColor", s(p, "dominantColor"), "videoUrl", s(p, "video")));
        }
        return gallery;
    }

    private JsonObject wishlistItemOf(Ctx c, String productId) {
        return c.customer == null ? null : find(arr(c.customer, "wishlist"), "productId", productId);
    }

    /** The product as a catalog tile (CatalogProduct). */
    private JsonObject tile(Ctx c, JsonObject p) {
        double[] price = prices(c, p);
        JsonObject wish = wishlistItemOf(c, s(p, "id"));
        String type = s(p, "typeId");
        boolean range = price[1] != price[2];
        int stock = stock(p);
        JsonObject tile = o("entityId", s(p, "id"), "name", name(c, p), "typeId", type,
            "thumbNail", url(c, strings(arr(p, "images")).get(0)), "dominantColor", s(p, "dominantColor"),
            "price", shown(c, price[0]), "finalPrice", shown(c, price[1]),
            "formattedPrice", fmt(c, price[0]), "formattedFinalPrice", fmt(c, price[1]),
            "minPrice", shown(c, price[1]), "maxPrice", shown(c, price[2]),
            "formattedMinPrice", fmt(c, price[1]), "formattedMaxPrice", fmt(c, price[2]),
            "priceView", range ? "range" : "", "groupedPrice", type.equals("grouped") ? "Starting at " + fmt(c, price[1]) : "",
            "isInWishlist", wish != null, "wishlistItemId", wish == null ? "" : s(wish, "id"),
            "shortDescription", s(p, "shortDescription"), "rating", rating(s(p, "id")), "minAddToCartQty", 1,
            "availability", stock > 0 ? "In stock" : "Out of stock", "isAvailable", stock > 0,
            "isNew", b(p, "isNew"), "hasRequiredOptions", hasRequiredOptions(p), "isInRange", price[1] < price[0],
            "imageGallery", gallery(c, p), "shareDesc", shareDescription(c, p, price),
            "arType", s(p, "arType"), "arUrl", s(p, "arUrl").isEmpty() ? "" : c.base + "files/" + s(p, "arUrl"));
        if (type.equals("configurable")) {
            tile.add("configurableData", configuration(c, p));
        }
        return tile;
    }

    private String shareDescription(Ctx c, JsonObject p, double[] price) {
        return name(c, p) + " - " + fmt(c, price[1]) + "\n" + s(p, "shortDescription");
    }

    private JsonObject priceOf(Ctx c, double base) {
        return o("amount", shown(c, base));
    }

    /** A configurable product's attributes, option prices and child index (ProductConfiguration). */
    private JsonObject configuration(Ctx c, JsonObject p) {
        JsonObject conf = p.getAsJsonObject("configurable");
        List<JsonObject> variants = objects(conf.getAsJsonArray("variants"));
        JsonArray attributes = new JsonArray();
        JsonObject swatches = new JsonObject();
        int position = 0;
        for (JsonObject attribute : objects(conf.getAsJsonArray("attributes"))) {
            JsonArray options = new JsonArray();
            JsonObject attributeSwatches = new JsonObject();
            for (JsonObject option : objects(attribute.getAsJsonArray("options"))) {
                List<String> ids = new ArrayList<>();
                for (JsonObject v : variants) {
                    if (s(v.getAsJsonObject("values"), s(attribute, "id")).equals(s(option, "id")) && d(v, "qty") > 0) {
                        ids.add(s(v, "id"));
                    }
                }
                options.add(o("id", s(option, "id"), "label", s(option, "label"), "products", ids));
                attributeSwatches.add(s(option, "id"), o("type", s(attribute, "swatchType"),
                    "value", s(option, "swatch").isEmpty() ? s(option, "label") : s(option, "swatch")));
            }
            swatches.add(s(attribute, "id"), attributeSwatches);
            attributes.add(o("id", s(attribute, "id"), "code", s(attribute, "code"), "label", s(attribute, "label"),
                "options", options, "position", String.valueOf(position++), "swatchType", s(attribute, "swatchType"),
                "updateProductPreviewImage", true));
        }
        JsonArray optionPrices = new JsonArray();
        JsonObject index = new JsonObject();
        JsonObject images = new JsonObject();
        for (JsonObject v : variants) {
            optionPrices.add(o("oldPrice", priceOf(c, web(c, d(v, "price"))), "basePrice", priceOf(c, web(c, special(v))),
                "finalPrice", priceOf(c, web(c, special(v))), "product", Integer.parseInt(s(v, "id"))));
            index.add(s(v, "id"), v.getAsJsonObject("values"));
            images.add(s(v, "id"), a(List.of(url(c, s(v, "image")))));
        }
        double[] price = prices(c, p);
        return o("attributes", attributes, "template", s(c.currency, "symbol") + "<%- data.price %>",
            "optionPrices", optionPrices,
            "prices", o("oldPrice", priceOf(c, price[0]), "basePrice", priceOf(c, price[1]), "finalPrice", priceOf(c, price[1])),
            "id", s(p, "id"), "chooseText", "Choose an Option...", "images", images.toString(), "index", index.toString(),
            "swatchData", swatches.toString());
    }

    private JsonArray tiles(Ctx c, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            if (products.containsKey(id)) {
                list.add(tile(c, products.get(id)));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- categories and home

    private JsonObject categoryJson(Ctx c, JsonObject category) {
        JsonArray children = new JsonArray();
        for (JsonObject child : objects(arr(category, "children"))) {
            children.add(categoryJson(c, child));
        }
        return o("id", s(category, "id"), "name", name(c, category), "thumbnail", url(c, s(category, "thumbnail")),
            "thumbnailDominantColor", s(category, "dominantColor"), "hasChildren", children.size() > 0, "children", children);
    }

    private JsonObject category(String id, JsonArray within) {
        for (JsonObject category : objects(within)) {
            if (s(category, "id").equals(id)) {
                return category;
            }
            JsonObject found = category(id, arr(category, "children"));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JsonObject category(String id) {
        JsonObject category = category(id, data.getAsJsonArray("categories"));
        if (category == null) {
            throw refuse("The category was not found.");
        }
        return category;
    }

    private JsonObject banner(Ctx c, JsonObject banner) {
        return o("id", s(banner, "id"), "name", s(banner, "name"), "title", s(banner, "title"),
            "bannerType", s(banner, "bannerType"), "url", url(c, s(banner, "image")), "dominantColor", s(banner, "dominantColor"));
    }

    private int cartCount(Ctx c) {
        JsonObject cart = cartOf(c, false);
        int count = 0;
        if (cart != null) {
            for (JsonObject item : objects(cart.getAsJsonArray("items"))) {
                count += (int) d(item, "qty");
            }
        }
        return count;
    }

    public synchronized JsonObject home(Req r) {
        Ctx c = ctx(r);
        JsonObject settings = data.getAsJsonObject("settings");
        JsonArray currencies = new JsonArray();
        for (JsonObject currency : objects(data.getAsJsonArray("currencies"))) {
            currencies.add(o("label", s(currency, "label"), "code", s(currency, "code")));
        }
        JsonArray categories = new JsonArray();
        for (JsonObject category : objects(data.getAsJsonArray("categories"))) {
            categories.add(categoryJson(c, category));
        }
        JsonArray featured = new JsonArray();
        for (String id : strings(data.getAsJsonArray("featuredCategories"))) {
            JsonObject category = category(id);
            featured.add(o("url", url(c, s(category, "thumbnail")), "categoryId", id, "categoryName", name(c, category),
                "dominantColor", s(category, "dominantColor")));
        }
        JsonArray banners = new JsonArray();
        for (JsonObject banner : objects(data.getAsJsonArray("banners"))) {
            banners.add(banner(c, banner));
        }
        JsonArray carousels = new JsonArray();
        for (JsonObject carousel : objects(data.getAsJsonArray("carousels"))) {
            JsonArray carouselBanners = new JsonArray();
            for (JsonObject banner : objects(arr(carousel, "banners"))) {
                carouselBanners.add(banner(c, banner));
            }
            carousels.add(o("id", s(carousel, "id"), "type", s(carousel, "type"), "label", s(carousel, "label"),
                "color", s(carousel, "color"), "image", url(c, s(carousel, "image")),
                "productList", tiles(c, strings(arr(carousel, "productIds"))), "banners", carouselBanners));
        }
        JsonArray websites = new JsonArray();
        for (JsonObject website : objects(data.getAsJsonArray("websites"))) {
            websites.add(o("id", s(website, "id"), "name", s(website, "name")));
        }
        JsonArray groups = new JsonArray();
        for (JsonObject group : objects(data.getAsJsonArray("storeGroups"))) {
            if (!s(group, "websiteId").equals(s(c.website, "id"))) {
                continue;
            }
            JsonArray stores = new JsonArray();
            for (JsonObject store : objects(group.getAsJsonArray("stores"))) {
                stores.add(o("id", s(store, "id"), "name", s(store, "name"), "code", s(store, "code"), "icon", url(c, s(store, "icon"))));
            }
            groups.add(o("id", s(group, "id"), "name", s(group, "name"), "code", "", "icon", url(c, s(group, "icon")), "stores", stores));
        }
        JsonArray cms = new JsonArray();
        for (JsonObject page : objects(data.getAsJsonArray("cmsPages"))) {
            cms.add(o("id", s(page, "id"), "title", s(page, "title")));
        }
        JsonObject format = settings.getAsJsonObject("priceFormat").deepCopy();
        format.addProperty("pattern", s(c.currency, "symbol") + "%s");
        JsonObject home = o("success", true, "storeId", s(c.store, "id"), "websiteId", s(c.website, "id"),
            "allowedCurrencies", currencies, "defaultCurrency", s(data, "baseCurrency"), "priceFormat", format,
            "categories", categories, "featuredCategories", featured, "bannerImages", banners, "carousel", carousels,
            "websiteData", websites, "storeData", groups, "cmsData", cms,
            "showPickUps", b(settings, "showPickUps"), "wishlistEnable", b(settings, "wishlistEnable"),
            "waNumber", s(settings, "waNumber"), "waMessage", s(settings, "waMessage"), "supportNumber", s(settings, "supportNumber"));
        if (c.customer != null) {
            put(home, "customerName", s(c.customer, "firstname") + " " + s(c.customer, "lastname"));
            put(home, "customerEmail", s(c.customer, "email"));
            put(home, "firstname", s(c.customer, "firstname"));
            put(home, "lastname", s(c.customer, "lastname"));
        }
        return home;
    }

    private boolean inCategory(JsonObject p, JsonObject category) {
        if (strings(arr(p, "categoryIds")).contains(s(category, "id"))) {
            return true;
        }
        for (JsonObject child : objects(arr(category, "children"))) {
            if (inCategory(p, child)) {
                return true;
            }
        }
        return false;
    }

    /** Products ordered most first (over all orders). */
    private List<String> bestSellers(Predicate<JsonObject> which) {
        Map<String, Integer> sold = new HashMap<>();
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            for (JsonObject item : objects(order.getAsJsonArray("items"))) {
                sold.merge(s(item, "productId"), (int) d(item, "qty"), Integer::sum);
            }
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (which.test(p) && sold.containsKey(s(p, "id"))) {
                ids.add(s(p, "id"));
            }
        }
        ids.sort(Comparator.comparing((String id) -> sold.get(id)).reversed());
        return ids;
    }

    public synchronized JsonObject categoryPage(Req r) {
        Ctx c = ctx(r);
        JsonObject category = category(r.p("categoryId"));
        List<String> ids = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (inCategory(p, category)) {
                ids.add(s(p, "id"));
            }
        }
        JsonArray banners = new JsonArray();
        if (!s(category, "banner").isEmpty()) {
            banners.add(o("id", s(category, "id"), "name", name(c, category), "title", name(c, category),
                "bannerType", "category", "url", url(c, s(category, "banner")), "dominantColor", s(category, "dominantColor")));
        }
        for (JsonObject banner : objects(data.getAsJsonArray("banners"))) {
            if (s(banner, "bannerType").equals("category") && s(banner, "id").equals(s(category, "id"))) {
                banners.add(banner(c, banner));
            }
        }
        JsonArray children = new JsonArray();
        for (JsonObject child : objects(arr(category, "children"))) {
            children.add(categoryJson(c, child));
        }
        int size = (int) d(data.getAsJsonObject("settings"), "catalogPageSize");
        return o("success", true, "id", s(category, "id"), "name", name(c, category),
            "productList", tiles(c, ids.subList(0, Math.min(size, ids.size()))),
            "hotSeller", tiles(c, bestSellers(p -> inCategory(p, category))), "bannerImage", banners, "categories", children);
    }

    // ---------------------------------------------------------------- listing, search

    private static final List<String[]> SORTS = List.of(
        new String[]{"position", "Position"}, new String[]{"name", "Name"}, new String[]{"price", "Price"},
        new String[]{"created_at", "Newest"}, new String[]{"rating", "Rating"});

    private boolean matchesText(Ctx c, JsonObject p, String text) {
        String haystack = (name(c, p) + " " + s(p, "name") + " " + s(p, "sku") + " " + s(p, "shortDescription") + " "
            + s(p, "description") + " " + p.getAsJsonObject("attributes")).toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && haystack.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static boolean inPriceRange(double price, String range) {
        String[] bounds = range.split("-", -1);
        double from = bounds[0].isEmpty() ? 0 : Double.parseDouble(bounds[0]);
        double to = bounds.length < 2 || bounds[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(bounds[1]);
        return price >= from && price <= to;
    }

    public synchronized JsonObject catalogProducts(Req r) {
        Ctx c = ctx(r);
        String type = r.p("catalogType");
        String id = r.p("id");
        List<JsonObject> found = new ArrayList<>();
        JsonArray criteria = new JsonArray();
        String bannerImage = "";
        String dominantColor = "";
        switch (type) {
            case "category": {
                JsonObject category = category(id);
                bannerImage = url(c, s(category, "banner"));
                dominantColor = s(category, "dominantColor");
                for (JsonObject p : products.values()) {
                    if (inCategory(p, category)) {
                        found.add(p);
                    }
                }
                break;
            }
            case "search": {
                if (id.isEmpty()) {
                    throw refuse("Enter a search term.");
                }
                for (JsonObject p : products.values()) {
                    if (matchesText(c, p, id)) {
                        found.add(p);
                    }
                }
                if (r.i("pageNumber", 1) == 1) {
                    JsonObject terms = data.getAsJsonObject("searchTerms");
                    String term = id.toLowerCase(Locale.ROOT);
                    terms.addProperty(term, (int) d(terms, term) + 1);
                }
                break;
            }
            case "advSearch": {
                JsonObject fields = parse(id, new JsonObject()).getAsJsonObject();
                found.addAll(advancedSearch(c, fields, criteria));
                break;
            }
            case "customCollection": {
                if (id.equals("allProducts")) {
                    // the home screen's "all products" rows
                    found.addAll(products.values());
                    break;
                }
                JsonObject carousel = find(data.getAsJsonArray("carousels"), "id", id);
                if (carousel == null) {
                    throw refuse("The collection was not found.");
                }
                for (String productId : strings(arr(carousel, "productIds"))) {
                    found.add(product(productId));
                }
                break;
            }
            case "mySharedProducts": {
                for (String productId : customer(c).getAsJsonObject("customerPrices").keySet()) {
                    found.add(product(productId));
                }
                break;
            }
            default:
                throw refuse("Unknown catalog type \"" + type + "\".");
        }
        // layered navigation of what was found, then the chosen filters
        JsonArray layered = layers(c, found);
        JsonArray filters = (JsonArray) parse(r.p("filterData"), new JsonArray());
        for (int i = 0; i + 1 < filters.size(); i += 2) {
            String code = filters.get(i).getAsString();
            String value = filters.get(i + 1).getAsString();
            found.removeIf(p -> code.equals("price") ? !inPriceRange(prices(c, p)[1], value)
                : code.equals("cat") ? !strings(arr(p, "categoryIds")).contains(value)
                : !s(p.getAsJsonObject("attributes"), code).equalsIgnoreCase(value));
        }
        JsonArray sort = (JsonArray) parse(r.p("sortData"), new JsonArray());
        if (sort.size() > 0) {
            String code = sort.get(0).getAsString();
            Comparator<JsonObject> order;
            switch (code) {
                case "name": order = Comparator.comparing((JsonObject p) -> name(c, p)); break;
                case "price": order = Comparator.comparingDouble((JsonObject p) -> prices(c, p)[1]); break;
                case "created_at": order = Comparator.comparing((JsonObject p) -> s(p, "createdAt")); break;
                case "rating": order = Comparator.comparingDouble((JsonObject p) -> Double.parseDouble(rating(s(p, "id")))); break;
                default: order = null;
            }
            if (order != null) {
                found.sort(sort.size() > 1 && sort.get(1).getAsInt() == 1 ? order.reversed() : order);
            }
        }
        int size = r.i("pageSize", (int) d(data.getAsJsonObject("settings"), "catalogPageSize"));
        int page = Math.max(1, r.i("pageNumber", 1));
        List<String> ids = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            ids.add(s(found.get(i), "id"));
        }
        JsonArray sortings = new JsonArray();
        for (String[] sorting : SORTS) {
            sortings.add(o("code", sorting[0], "label", sorting[1]));
        }
        return o("success", true, "totalCount", found.size(), "productList", tiles(c, ids), "sortingData", sortings,
            "layeredData", layered, "bannerImage", bannerImage, "dominantColor", dominantColor, "criteriaData", criteria);
    }

    private JsonArray layers(Ctx c, List<JsonObject> found) {
        JsonArray layered = new JsonArray();
        Map<String, Integer> prices = new LinkedHashMap<>();
        for (String range : List.of("0-500", "500-1000", "1000-2000", "2000-")) {
            int count = 0;
            for (JsonObject p : found) {
                if (inPriceRange(prices(c, p)[1], range)) {
                    count++;
                }
            }
            if (count > 0) {
                prices.put(range, count);
            }
        }
        JsonArray priceOptions = new JsonArray();
        for (Map.Entry<String, Integer> range : prices.entrySet()) {
            String[] bounds = range.getKey().split("-", -1);
            String label = bounds[1].isEmpty() ? fmt(c, Double.parseDouble(bounds[0])) + " and above"
                : fmt(c, Double.parseDouble(bounds[0])) + " - " + fmt(c, Double.parseDouble(bounds[1]));
            priceOptions.add(o("label", label, "id", range.getKey(), "count", String.valueOf(range.getValue())));
        }
        if (priceOptions.size() > 0) {
            layered.add(o("label", "Price", "code", "price", "options", priceOptions));
        }
        for (JsonObject attribute : objects(data.getAsJsonArray("attributes"))) {
            if (!b(attribute, "filterable")) {
                continue;
            }
            Map<String, Integer> values = new LinkedHashMap<>();
            for (JsonObject p : found) {
                String value = s(p.getAsJsonObject("attributes"), s(attribute, "code"));
                if (!value.isEmpty()) {
                    values.merge(value, 1, Integer::sum);
                }
            }
            JsonArray options = new JsonArray();
            for (Map.Entry<String, Integer> value : values.entrySet()) {
                options.add(o("label", value.getKey(), "id", value.getKey(), "count", String.valueOf(value.getValue())));
            }
            if (options.size() > 0) {
                layered.add(o("label", s(attribute, "label"), "code", s(attribute, "code"), "options", options));
            }
        }
        return layered;
    }

    private List<JsonObject> advancedSearch(Ctx c, JsonObject fields, JsonArray criteria) {
        List<JsonObject> found = new ArrayList<>(products.values());
        boolean any = false;
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            String code = field.getKey();
            JsonElement given = field.getValue();
            if (given.isJsonObject() && given.getAsJsonObject().has("code")) {
                // the app's form: {"<field index>": {"code", "inputType", "value"}}, a choice's value {option: "true"|"false"}
                code = s(given.getAsJsonObject(), "code");
                given = given.getAsJsonObject().get("value");
                if (given.isJsonObject() && !given.getAsJsonObject().has("from")) {
                    List<String> chosen = new ArrayList<>();
                    for (Map.Entry<String, JsonElement> option : given.getAsJsonObject().entrySet()) {
                        if (option.getValue().getAsString().equals("true")) {
                            chosen.add(option.getKey());
                        }
                    }
                    given = new JsonPrimitive(String.join("|", chosen));
                }
            }
            String value;
            if (given.isJsonObject()) {
                JsonObject range = given.getAsJsonObject();
                value = s(range, "from") + "-" + s(range, "to");
                if (value.equals("-")) {
                    continue;
                }
            } else {
                value = given.getAsString().trim();
                if (value.isEmpty()) {
                    continue;
                }
            }
            any = true;
            String text = value;
            String attribute = code;
            switch (code) {
                case "name": found.removeIf(p -> !name(c, p).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))); break;
                case "sku": found.removeIf(p -> !s(p, "sku").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))); break;
                case "description": found.removeIf(p -> !matchesText(c, p, text)); break;
                case "price": found.removeIf(p -> !inPriceRange(prices(c, p)[1], text)); break;
                default: found.removeIf(p -> !List.of(text.toLowerCase(Locale.ROOT).split("\\|"))
                    .contains(s(p.getAsJsonObject("attributes"), attribute).toLowerCase(Locale.ROOT)));
            }
            criteria.add(code.substring(0, 1).toUpperCase(Locale.ROOT) + code.substring(1) + ": " + text);
        }
        if (!any) {
            throw refuse("Enter at least one search term.");
        }
        return found;
    }

    public synchronized JsonObject advancedSearchForm(Req r) {
        JsonArray fields = new JsonArray();
        fields.add(o("label", "Name", "inputType", "string", "attributeCode", "name", "options", new JsonArray()));
        fields.add(o("label", "SKU", "inputType", "string", "attributeCode", "sku", "options", new JsonArray()));
        fields.add(o("label", "Description", "inputType", "string", "attributeCode", "description", "options", new JsonArray()));
        fields.add(o("label", "Price", "inputType", "price", "attributeCode", "price", "options", new JsonArray()));
        for (JsonObject attribute : objects(data.getAsJsonArray("attributes"))) {
            List<String> values = new ArrayList<>();
            for (JsonObject p : products.values()) {
                String value = s(p.getAsJsonObject("attributes"), s(attribute, "code"));
                if (!value.isEmpty() && !values.contains(value)) {
                    values.add(value);
                }
            }
            JsonArray options = new JsonArray();
            for (String value : values) {
                options.add(o("value", value, "label", value));
            }
            fields.add(o("label", s(attribute, "label"), "inputType", "select", "attributeCode", s(attribute, "code"), "options", options));
        }
        return o("success", true, "fieldList", fields);
    }

    public synchronized JsonObject suggestions(Req r) {
        Ctx c = ctx(r);
        String query = r.p("searchQuery").toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            throw refuse("Enter a search term.");
        }
        JsonArray tags = new JsonArray();
        for (String term : data.getAsJsonObject("searchTerms").keySet()) {
            if (term.contains(query) || query.contains(term)) {
                int count = 0;
                for (JsonObject p : products.values()) {
                    if (matchesText(c, p, term)) {
                        count++;
                    }
                }
                tags.add(o("label", term, "count", String.valueOf(count)));
            }
        }
        JsonArray found = new JsonArray();
        for (JsonObject p : products.values()) {
            if (found.size() < 5 && matchesText(c, p, query)) {
                double[] price = prices(c, p);
                found.add(o("hasSpecialPrice", price[1] < price[0], "productName", name(c, p), "productId", s(p, "id"),
                    "thumbNail", url(c, strings(arr(p, "images")).get(0)), "dominantColor", s(p, "dominantColor"),
                    "price", fmt(c, price[0]), "specialPrice", fmt(c, price[1])));
            }
        }
        return o("success", true, "suggestProductArray", o("tags", tags, "products", found));
    }

    public synchronized JsonObject searchTerms(Req r) {
        JsonObject counts = data.getAsJsonObject("searchTerms");
        double max = 1;
        for (Map.Entry<String, JsonElement> term : counts.entrySet()) {
            max = Math.max(max, term.getValue().getAsDouble());
        }
        List<String> terms = new ArrayList<>(counts.keySet());
        terms.sort(Comparator.comparingDouble((String term) -> d(counts, term)).reversed());
        JsonArray list = new JsonArray();
        for (String term : terms) {
            list.add(o("term", term, "ratio", Math.round(d(counts, term) / max * 100)));
        }
        return o("success", true, "termList", list);
    }

    // ---------------------------------------------------------------- compare, CMS, contact

    private String owner(Ctx c) {
        return c.customer != null ? "c:" + s(c.customer, "id") : c.quoteId.isEmpty() ? "guest" : "q:" + c.quoteId;
    }

    public synchronized JsonObject compareList(Req r) {
        Ctx c = ctx(r);
        List<String> ids = strings(arr(data.getAsJsonObject("compareLists"), owner(c)));
        JsonArray attributes = new JsonArray();
        for (String label : List.of("SKU", "Price", "Color", "Size", "Material", "Brand", "Description")) {
            List<String> values = new ArrayList<>();
            for (String id : ids) {
                JsonObject p = product(id);
                switch (label) {
                    case "SKU": values.add(s(p, "sku")); break;
                    case "Price": values.add(fmt(c, prices(c, p)[1])); break;
                    case "Description": values.add(s(p, "shortDescription")); break;
                    default: values.add(s(p.getAsJsonObject("attributes"), label.toLowerCase(Locale.ROOT)));
                }
            }
            attributes.add(o("attributeName", label, "value", values));
        }
        return o("success", true, "productList", tiles(c, ids), "attributeValueList", attributes);
    }

    public synchronized JsonObject compareAdd(Req r) {
        Ctx c = ctx(r);
        JsonObject p = product(r.p("productId"));
        JsonArray list = arr(data.getAsJsonObject("compareLists"), owner(c));
        if (strings(list).contains(s(p, "id"))) {
            return ok(name(c, p) + " is already in the comparison list.");
        }
        list.add(s(p, "id"));
        return ok("You added " + name(c, p) + " to the comparison list.");
    }

    /** The signed-in customer asks to be told when the product's price drops. */
    public synchronized JsonObject priceAlert(Req r) {
        return productAlert(r, "price", "You will be told when the price of %s drops.");
    }

    /** The signed-in customer asks to be told when the product is back in stock. */
    public synchronized JsonObject stockAlert(Req r) {
        return productAlert(r, "stock", "You will be told when %s is back in stock.");
    }

    private JsonObject productAlert(Req r, String type, String message) {
        Ctx c = ctx(r);
        JsonObject customer = customer(c);
        JsonObject p = product(r.p("productId"));
        data.getAsJsonArray("productAlerts").add(o("customerId", s(customer, "id"), "productId", s(p, "id"), "type", type));
        return ok(String.format(message, name(c, p)));
    }

    public synchronized JsonObject cmsPage(Req r) {
        JsonObject page = find(data.getAsJsonArray("cmsPages"), "id", r.p("pageId"));
        if (page == null) {
            throw refuse("The page was not found.");
        }
        return o("success", true, "title", s(page, "title"), "content", s(page, "content"));
    }

    public synchronized JsonObject contact(Req r) {
        require(r, "name", "Name", "email", "Email", "comment", "Comment");
        if (!EMAIL.matcher(r.p("email")).matches()) {
            throw refuse("Enter a valid email address.");
        }
        // The message is only stored, unlike Magento, whose contact form emails it to the store.
        data.getAsJsonArray("contactMessages").add(o("name", r.p("name"), "email", r.p("email"),
            "telephone", r.p("telephone"), "comment", r.p("comment"), "date", today()));
        return ok("Thanks for contacting us. We'll respond to you very soon.");
    }

    private static void require(Req r, String... keysAndLabels) {
        for (int i = 0; i < keysAndLabels.length; i += 2) {
            if (r.p(keysAndLabels[i]).isEmpty()) {
                throw refuse(keysAndLabels[i + 1] + " is a required field.");
            }
        }
    }

    // ---------------------------------------------------------------- product page

    public synchronized JsonObject product(Req r) {
        Ctx c = ctx(r);
        JsonObject p = product(r.p("productId"));
        JsonObject tile = tile(c, p);
        JsonObject page = o("success", true, "id", s(p, "id"), "productUrl", c.base + "product/" + s(p, "id"));
        for (String key : List.of("name", "typeId", "thumbNail", "price", "finalPrice", "formattedPrice", "formattedFinalPrice",
            "minPrice", "maxPrice", "formattedMinPrice", "formattedMaxPrice", "groupedPrice", "isInWishlist", "wishlistItemId",
            "shortDescription", "rating", "availability", "isAvailable", "isNew", "isInRange", "imageGallery", "shareDesc",
            "arType", "arUrl")) {
            page.add(key, tile.get(key));
        }
        List<JsonObject> reviews = reviewsOf(s(p, "id"));
        JsonArray additional = new JsonArray();
        additional.add(o("label", "SKU", "value", s(p, "sku")));
        for (JsonObject attribute : objects(data.getAsJsonArray("attributes"))) {
            String value = s(p.getAsJsonObject("attributes"), s(attribute, "code"));
            if (!value.isEmpty()) {
                additional.add(o("label", s(attribute, "label"), "value", value));
            }
        }
        JsonArray tiers = new JsonArray();
        for (JsonObject tier : objects(arr(p, "tierPrices"))) {
            double tierPrice = web(c, d(tier, "price"));
            int saving = (int) Math.round((1 - tierPrice / prices(c, p)[1]) * 100);
            tiers.add("Buy " + (int) d(tier, "qty") + " for " + fmt(c, tierPrice) + " each and save " + saving + "%");
        }
        JsonObject stars = new JsonObject();
        for (int star = 1; star <= 5; star++) {
            int count = 0;
            for (JsonObject review : reviews) {
                if (Math.round(reviewMean(review)) == star) {
                    count++;
                }
            }
            stars.addProperty(String.valueOf(star), reviews.isEmpty() ? 0 : Math.round(count * 100f / reviews.size()));
        }
        put(page, "description", s(p, "description"));
        put(page, "guestCanReview", true);
        put(page, "showPriceDropAlert", false);
        put(page, "showBackInStockAlert", stock(p) == 0);
        put(page, "isCheckoutAllowed", stock(p) > 0);
        put(page, "reviewCount", reviews.size());
        put(page, "freeShipping", b(p, "freeShipping"));
        put(page, "priceFormat", home(r).get("priceFormat"));
        put(page, "additionalInformation", additional);
        put(page, "reviewList", reviewsJson(reviews, 0, reviews.size()));
        put(page, "tierPrices", tiers);
        put(page, "relatedProductList", tiles(c, strings(arr(p, "relatedIds"))));
        put(page, "upsellProductList", tiles(c, strings(arr(p, "upsellIds"))));
        put(page, "ratingArray", stars);
        put(page, "deliveryTime", s(p, "deliveryTime"));
        put(page, "sizeChart", new JsonArray());
        switch (s(p, "typeId")) {
            case "configurable":
                put(page, "configurableData", configuration(c, p));
                break;
            case "bundle":
                put(page, "bundleOptions", bundleOptions(c, p));
                break;
            case "grouped": {
                JsonArray grouped = new JsonArray();
                for (JsonObject link : objects(p.getAsJsonArray("grouped"))) {
                    JsonObject child = product(s(link, "productId"));
                    double[] price = prices(c, child);
                    grouped.add(o("isAvailable", stock(child) > 0, "isInRange", price[1] < price[0], "name", name(c, child),
                        "id", s(child, "id"), "specialPrice", price[1] < price[0] ? fmt(c, price[1]) : "",
                        "defaultQty", s(link, "defaultQty"), "foramtedPrice", fmt(c, price[0]),
                        "thumbNail", url(c, strings(arr(child, "images")).get(0))));
                }
                put(page, "groupedData", grouped);
                break;
            }
            case "downloadable": {
                JsonObject links = p.getAsJsonObject("links");
                JsonArray linkData = new JsonArray();
                for (JsonObject link : objects(links.getAsJsonArray("items"))) {
                    linkData.add(o("id", s(link, "id"), "linkTitle", s(link, "title"), "price", shown(c, web(c, d(link, "price"))),
                        "formattedPrice", fmt(c, web(c, d(link, "price")))));
                }
                put(page, "links", o("title", s(links, "title"), "linksPurchasedSeparately", b(links, "purchasedSeparately") ? 1 : 0,
                    "linkData", linkData));
                JsonObject samples = p.getAsJsonObject("samples");
                JsonArray sampleData = new JsonArray();
                for (JsonObject sample : objects(samples.getAsJsonArray("items"))) {
                    sampleData.add(o("sampleTitle", s(sample, "title"), "url", c.base + "files/" + s(sample, "file"),
                        "fileName", s(sample, "file"), "mimeType", s(sample, "mimeType")));
                }
                put(page, "samples", o("hasSample", sampleData.size() > 0, "title", s(samples, "title"), "linkSampleData", sampleData));
                break;
            }
            default:
                break;
        }
        JsonArray customOptions = new JsonArray();
        for (JsonObject option : objects(arr(p, "customOptions"))) {
            JsonArray values = new JsonArray();
            for (JsonObject value : objects(arr(option, "values"))) {
                double price = web(c, d(value, "price"));
                values.add(o("option_type_id", s(value, "id"), "option_id", s(option, "id"), "title", s(value, "title"),
                    "default_price", shown(c, price), "formatted_default_price", fmt(c, price),
                    "default_price_type", "fixed", "price_type", "fixed"));
            }
            double price = web(c, d(option, "price"));
            customOptions.add(o("option_id", s(option, "id"), "title", s(option, "title"), "type", s(option, "type"),
                "is_require", b(option, "required") ? 1 : 0, "default_price", shown(c, price), "unformatted_default_price", price,
                "formatted_default_price", fmt(c, price), "price_type", "fixed", "max_characters", s(option, "maxCharacters"),
                "file_extension", "", "image_size_x", "", "image_size_y", "", "optionValues", values));
        }
        put(page, "customOptions", customOptions);
        return page;
    }

    private JsonArray bundleOptions(Ctx c, JsonObject p) {
        JsonArray options = new JsonArray();
        for (JsonObject option : objects(p.getAsJsonArray("bundleOptions"))) {
            JsonArray values = new JsonArray();
            for (JsonObject selection : objects(option.getAsJsonArray("selections"))) {
                JsonObject child = product(s(selection, "productId"));
                double price = prices(c, child)[1];
                values.add(o("optionValueId", Integer.parseInt(s(selection, "id")), "optionId", s(option, "id"),
                    "title", name(c, child) + " +" + fmt(c, price), "defaultQty", (int) d(selection, "defaultQty"),
                    "isQtyUserDefined", b(selection, "qtyUserDefined") ? 1 : 0, "isDefault", b(selection, "isDefault") ? "1" : "0",
                    "price", shown(c, price), "formattedPrice", fmt(c, price)));
            }
            options.add(o("option_id", s(option, "id"), "title", s(option, "title"), "type", s(option, "type"),
                "required", b(option, "required") ? 1 : 0, "optionValues", values));
        }
        return options;
    }

    private JsonArray reviewsJson(List<JsonObject> reviews, int from, int to) {
        JsonArray list = new JsonArray();
        for (JsonObject review : reviews.subList(Math.min(from, reviews.size()), Math.min(to, reviews.size()))) {
            JsonArray ratings = new JsonArray();
            for (Map.Entry<String, JsonElement> rating : review.getAsJsonObject("ratings").entrySet()) {
                ratings.add(o("ratingCode", rating.getKey(), "ratingValue", rating.getValue().getAsDouble()));
            }
            list.add(o("title", s(review, "title"), "details", s(review, "detail"), "ratings", ratings,
                "reviewBy", s(review, "nickname"), "reviewOn", shownDate(s(review, "date"))));
        }
        return list;
    }

    public synchronized JsonObject productReviews(Req r) {
        List<JsonObject> reviews = reviewsOf(s(product(r.p("productId")), "id"));
        int size = (int) d(data.getAsJsonObject("settings"), "listPageSize");
        int page = Math.max(1, r.i("pageNumber", 1));
        return o("success", true, "totalCount", reviews.size(), "reviewList", reviewsJson(reviews, (page - 1) * size, page * size));
    }

    public synchronized JsonObject reviewForm(Req r) {
        product(r.p("productId"));
        JsonArray options = new JsonArray();
        for (JsonObject option : objects(data.getAsJsonArray("ratingOptions"))) {
            options.add(o("id", (int) d(option, "id"), "name", s(option, "name"), "values", option.get("values")));
        }
        return o("success", true, "ratingFormData", options);
    }

    public synchronized JsonObject submitReview(Req r) {
        Ctx c = ctx(r);
        JsonObject p = product(r.p("productId"));
        require(r, "nickname", "Nickname", "summary", "Summary", "comment", "Review");
        JsonObject chosen = parse(r.p("ratings"), new JsonObject()).getAsJsonObject();
        JsonObject ratings = new JsonObject();
        for (JsonObject option : objects(data.getAsJsonArray("ratingOptions"))) {
            String value = s(chosen, s(option, "id"));
            if (!strings(option.getAsJsonArray("values")).contains(value)) {
                throw refuse("Please rate the " + s(option, "name").toLowerCase(Locale.ROOT) + ".");
            }
            ratings.addProperty(s(option, "name"), Integer.parseInt(value));
        }
        data.getAsJsonArray("reviews").add(o("id", newId(), "productId", s(p, "id"),
            "customerId", c.customer == null ? "" : s(c.customer, "id"), "nickname", r.p("nickname"),
            "title", r.p("summary"), "detail", r.p("comment"), "ratings", ratings, "date", today()));
        return ok("You submitted your review for " + name(c, p) + ".");
    }

    public synchronized JsonObject shareStatus(Req r) {
        product(r.p("productId"));
        return o("success", true, "appInstallStatus", data.getAsJsonObject("settings").getAsJsonObject("shareChannels"));
    }

    public synchronized JsonObject resellerPrice(Req r) {
        Ctx c = ctx(r);
        JsonObject customer = customer(c);
        if (!b(customer, "isReseller")) {
            throw refuse("Only resellers can set a customer price.");
        }
        JsonObject p = product(r.p("productId"));
        JsonObject range = p.getAsJsonObject("resellerPrice");
        if (range == null) {
            throw refuse(name(c, p) + " can't be resold.");
        }
        double price;
        try {
            price = Double.parseDouble(r.p("price")) / c.rate();
        } catch (NumberFormatException e) {
            throw refuse("Enter a valid customer price.");
        }
        double min = web(c, d(range, "min"));
        double max = web(c, d(range, "max"));
        if (price < min - 0.005 || price > max + 0.005) {
            throw refuse("The customer price must be between " + fmt(c, min) + " and " + fmt(c, max) + ".");
        }
        customer.getAsJsonObject("customerPrices").addProperty(s(p, "id"), round2(price));
        return ok("Your customer price for " + name(c, p) + " is now " + fmt(c, price) + ".");
    }

    // ---------------------------------------------------------------- cart

    private JsonObject cartOf(Ctx c, boolean create) {
        JsonObject carts = data.getAsJsonObject("carts");
        if (c.customer != null) {
            String key = "c:" + s(c.customer, "id");
            if (!carts.has(key) && create) {
                carts.add(key, o("items", new JsonArray(), "coupon", ""));
            }
            return carts.has(key) ? carts.getAsJsonObject(key) : null;
        }
        if (!c.quoteId.isEmpty() && carts.has("q:" + c.quoteId)) {
            return carts.getAsJsonObject("q:" + c.quoteId);
        }
        if (!create) {
            return null;
        }
        c.quoteId = c.newQuoteId = newId();
        JsonObject cart = o("items", new JsonArray(), "coupon", "");
        carts.add("q:" + c.quoteId, cart);
        return cart;
    }

    private JsonObject cart(Ctx c) {
        JsonObject cart = cartOf(c, false);
        if (cart == null || cart.getAsJsonArray("items").size() == 0) {
            throw refuse("Your cart is empty.");
        }
        return cart;
    }

    private int stockOf(JsonObject item) {
        JsonObject p = product(s(item, "productId"));
        if (!s(item, "childId").isEmpty()) {
            return (int) d(find(p.getAsJsonObject("configurable").getAsJsonArray("variants"), "id", s(item, "childId")), "qty");
        }
        return stock(p);
    }

    /** The unit price for [qty] of the simple product, tier prices applied. */
    private double unitPrice(Ctx c, JsonObject p, int qty) {
        double price = special(p);
        for (JsonObject tier : objects(arr(p, "tierPrices"))) {
            if (qty >= d(tier, "qty")) {
                price = Math.min(price, d(tier, "price"));
            }
        }
        return web(c, price);
    }

    /** Puts [qty] of the product in the cart (added to a line of the same product and options); the line. */
    private JsonObject addItem(Ctx c, JsonObject cart, JsonObject p, String childId, int qty, double unit, double regular,
                               JsonArray options, boolean virtual, double extra) {
        JsonArray items = cart.getAsJsonArray("items");
        for (JsonObject item : objects(items)) {
            if (s(item, "productId").equals(s(p, "id")) && s(item, "childId").equals(childId)
                && item.get("options").equals(options)) {
                item.addProperty("qty", (int) d(item, "qty") + qty);
                checkStock(c, item, (int) d(item, "qty"));
                reprice(c, item);
                return item;
            }
        }
        JsonObject item = o("id", newId(), "productId", s(p, "id"), "childId", childId, "qty", qty, "unit", unit,
            "regular", regular, "extra", extra, "options", options, "virtual", virtual);
        checkStock(c, item, qty);
        items.add(item);
        return item;
    }

    private void checkStock(Ctx c, JsonObject item, int qty) {
        int stock = stockOf(item);
        if (qty > stock) {
            throw refuse(stock == 0 ? name(c, product(s(item, "productId"))) + " is out of stock."
                : "Only " + stock + " of " + name(c, product(s(item, "productId"))) + " are available.");
        }
    }

    /** Applies tier prices again after a quantity change (simple products only). */
    private void reprice(Ctx c, JsonObject item) {
        JsonObject p = product(s(item, "productId"));
        if (s(p, "typeId").equals("simple")) {
            item.addProperty("unit", round2(unitPrice(c, p, (int) d(item, "qty")) + d(item, "extra")));
        }
    }

    public synchronized JsonObject cartAdd(Req r) {
        Ctx c = ctx(r);
        try {
            JsonObject answer = addToCart(c, r);
            put(answer, "cartCount", cartCount(c));
            return answer;
        } catch (Refused refused) {
            if (!c.newQuoteId.isEmpty()) {
                data.getAsJsonObject("carts").remove("q:" + c.newQuoteId);
            }
            throw refused;
        }
    }

    private JsonObject addToCart(Ctx c, Req r) {
        JsonObject p = product(r.p("productId"));
        int qty = r.i("qty", 1);
        if (qty < 1) {
            throw refuse("Enter a quantity of at least 1.");
        }
        JsonObject params = parse(r.p("params"), new JsonObject()).getAsJsonObject();
        JsonObject cart = cartOf(c, true);
        String added = name(c, p);
        switch (s(p, "typeId")) {
            case "configurable": {
                JsonObject conf = p.getAsJsonObject("configurable");
                JsonObject chosen = obj(params, "super_attribute");
                JsonArray options = new JsonArray();
                for (JsonObject attribute : objects(conf.getAsJsonArray("attributes"))) {
                    JsonObject option = find(attribute.getAsJsonArray("options"), "id", s(chosen, s(attribute, "id")));
                    if (option == null) {
                        throw refuse("Please choose " + s(attribute, "label") + ".");
                    }
                    options.add(o("label", s(attribute, "label"), "value", a(List.of(s(option, "label")))));
                }
                JsonObject variant = null;
                for (JsonObject v : objects(conf.getAsJsonArray("variants"))) {
                    boolean all = true;
                    for (Map.Entry<String, JsonElement> value : v.getAsJsonObject("values").entrySet()) {
                        all &= value.getValue().getAsString().equals(s(chosen, value.getKey()));
                    }
                    if (all) {
                        variant = v;
                    }
                }
                if (variant == null) {
                    throw refuse("This combination is not available.");
                }
                addItem(c, cart, p, s(variant, "id"), qty, web(c, special(variant)), web(c, d(variant, "price")), options, false, 0);
                break;
            }
            case "bundle": {
                JsonObject chosen = obj(params, "bundle_option");
                JsonObject chosenQty = obj(params, "bundle_option_qty");
                JsonArray options = new JsonArray();
                double unit = 0, regular = 0;
                for (JsonObject option : objects(p.getAsJsonArray("bundleOptions"))) {
                    JsonObject selection = find(option.getAsJsonArray("selections"), "id", s(chosen, s(option, "id")));
                    if (selection == null) {
                        if (b(option, "required")) {
                            throw refuse("Please choose " + s(option, "title") + ".");
                        }
                        continue;
                    }
                    int selectionQty = b(selection, "qtyUserDefined") && !s(chosenQty, s(option, "id")).isEmpty()
                        ? Integer.parseInt(s(chosenQty, s(option, "id"))) : (int) d(selection, "defaultQty");
                    JsonObject child = product(s(selection, "productId"));
                    if (selectionQty * qty > stock(child)) {
                        throw refuse("Only " + stock(child) + " of " + name(c, child) + " are available.");
                    }
                    unit += web(c, special(child)) * selectionQty;
                    regular += web(c, d(child, "price")) * selectionQty;
                    options.add(o("label", s(option, "title"), "value", a(List.of(selectionQty + " x " + name(c, child)))));
                }
                addItem(c, cart, p, "", qty, round2(unit), round2(regular), options, false, 0);
                break;
            }
            case "grouped": {
                JsonObject chosen = obj(params, "super_group");
                List<String> names = new ArrayList<>();
                for (JsonObject link : objects(p.getAsJsonArray("grouped"))) {
                    int childQty = (int) d(chosen, s(link, "productId"));
                    if (childQty > 0) {
                        JsonObject child = product(s(link, "productId"));
                        addItem(c, cart, child, "", childQty, unitPrice(c, child, childQty), web(c, d(child, "price")),
                            new JsonArray(), false, 0);
                        names.add(name(c, child));
                    }
                }
                if (names.isEmpty()) {
                    throw refuse("Enter a quantity for at least one product.");
                }
                added = String.join(" and ", names);
                break;
            }
            case "downloadable": {
                JsonObject links = p.getAsJsonObject("links");
                List<String> chosen = params.has("links") ? strings(params.getAsJsonArray("links")) : new ArrayList<>();
                double unit = 0;
                List<String> titles = new ArrayList<>();
                for (JsonObject link : objects(links.getAsJsonArray("items"))) {
                    if (chosen.contains(s(link, "id")) || !b(links, "purchasedSeparately")) {
                        unit += web(c, d(link, "price"));
                        titles.add(s(link, "title"));
                    }
                }
                if (titles.isEmpty()) {
                    throw refuse("Please choose at least one link.");
                }
                JsonArray options = new JsonArray();
                options.add(o("label", s(links, "title"), "value", a(titles)));
                JsonObject item = addItem(c, cart, p, "", qty, round2(unit), round2(unit), options, true, 0);
                if (!item.has("links")) {
                    JsonArray ids = new JsonArray();
                    for (JsonObject link : objects(links.getAsJsonArray("items"))) {
                        if (titles.contains(s(link, "title"))) {
                            ids.add(s(link, "id"));
                        }
                    }
                    item.add("links", ids);
                }
                break;
            }
            default: {
                JsonObject chosen = obj(params, "options");
                JsonArray options = new JsonArray();
                double extra = 0;
                for (JsonObject option : objects(arr(p, "customOptions"))) {
                    String value = s(chosen, s(option, "id"));
                    if (value.isEmpty()) {
                        if (b(option, "required")) {
                            throw refuse(s(option, "title") + " is a required option.");
                        }
                        continue;
                    }
                    if (arr(option, "values").size() > 0) {
                        JsonObject choice = find(option.getAsJsonArray("values"), "id", value);
                        if (choice == null) {
                            throw refuse("Choose a valid " + s(option, "title") + ".");
                        }
                        extra += web(c, d(choice, "price"));
                        value = s(choice, "title");
                    } else {
                        if (!s(option, "maxCharacters").isEmpty() && value.length() > Integer.parseInt(s(option, "maxCharacters"))) {
                            throw refuse(s(option, "title") + " takes at most " + s(option, "maxCharacters") + " characters.");
                        }
                        extra += web(c, d(option, "price"));
                    }
                    options.add(o("label", s(option, "title"), "value", a(List.of(value))));
                }
                addItem(c, cart, p, "", qty, round2(unitPrice(c, p, qty) + extra), round2(web(c, d(p, "price")) + extra),
                    options, false, extra);
                break;
            }
        }
        JsonObject answer = ok("You added " + added + " to your shopping cart.");
        put(answer, "quoteId", c.newQuoteId.isEmpty() ? (c.customer == null ? Integer.parseInt(c.quoteId) : 0) : Integer.parseInt(c.newQuoteId));
        return answer;
    }

    private double[] totals(JsonObject cart, JsonObject shippingMethod) {
        double subtotal = 0;
        for (JsonObject item : objects(cart.getAsJsonArray("items"))) {
            subtotal += d(item, "unit") * d(item, "qty");
        }
        double discount = 0;
        JsonObject coupon = find(data.getAsJsonArray("coupons"), "code", s(cart, "coupon"));
        if (coupon != null) {
            discount = s(coupon, "type").equals("percent") ? subtotal * d(coupon, "amount") / 100 : Math.min(subtotal, d(coupon, "amount"));
        }
        double shipping = shippingMethod == null ? 0 : d(shippingMethod, "price");
        return new double[]{round2(subtotal), round2(discount), shipping, round2(subtotal - discount + shipping)};
    }

    private JsonArray totalsJson(Ctx c, JsonObject cart, double[] totals, JsonObject shippingMethod) {
        JsonArray list = new JsonArray();
        list.add(o("title", "Subtotal", "value", fmt(c, totals[0])));
        if (totals[1] > 0) {
            list.add(o("title", "Discount (" + s(cart, "coupon") + ")", "value", fmt(c, -totals[1])));
        }
        if (shippingMethod != null) {
            list.add(o("title", "Shipping & Handling (" + s(shippingMethod, "title") + ")", "value", fmt(c, totals[2])));
        }
        list.add(o("title", "Grand Total", "value", fmt(c, totals[3])));
        return list;
    }

    private JsonObject cartItemJson(Ctx c, JsonObject item) {
        JsonObject p = product(s(item, "productId"));
        int qty = (int) d(item, "qty");
        int stock = stockOf(item);
        int threshold = (int) d(data.getAsJsonObject("settings"), "stockThreshold");
        JsonArray messages = new JsonArray();
        if (qty > stock) {
            messages.add(o("type", "error", "text", stock == 0 ? "This product is out of stock." : "Only " + stock + " left in stock."));
        } else if (stock <= threshold && !b(item, "virtual")) {
            messages.add(o("type", "notice", "text", "Only " + stock + " left."));
        }
        String image = strings(arr(p, "images")).get(0);
        if (!s(item, "childId").isEmpty()) {
            image = s(find(p.getAsJsonObject("configurable").getAsJsonArray("variants"), "id", s(item, "childId")), "image");
        }
        JsonObject json = o("id", s(item, "id"), "productId", s(p, "id"), "name", name(c, p), "typeId", s(p, "typeId"),
            "image", url(c, image), "dominantColor", s(p, "dominantColor"), "qty", String.valueOf(qty),
            "price", shown(c, d(item, "regular")), "finalPrice", shown(c, d(item, "unit")),
            "formattedPrice", fmt(c, d(item, "regular")), "formattedFinalPrice", fmt(c, d(item, "unit")),
            "isInRange", d(item, "unit") < d(item, "regular"), "options", item.get("options"), "messages", messages,
            "canMoveToWishlist", c.customer != null, "thresholdQty", threshold, "remainingQty", stock);
        if (c.customer != null && b(c.customer, "isReseller") && p.has("resellerPrice")) {
            JsonObject range = p.getAsJsonObject("resellerPrice");
            double customerPrice = d(c.customer.getAsJsonObject("customerPrices"), s(p, "id"));
            double margin = customerPrice > 0 ? Math.max(0, customerPrice - d(item, "unit")) * qty : 0;
            put(json, "customerPrice", customerPrice > 0 ? whole(shown(c, customerPrice)) : "");
            put(json, "formattedCustomerPrice", customerPrice > 0 ? fmt(c, customerPrice) : "");
            put(json, "minimumCustomerPrice", whole(shown(c, web(c, d(range, "min")))));
            put(json, "formattedMinimumCustomerPrice", fmt(c, web(c, d(range, "min"))));
            put(json, "maximumCustomerPrice", whole(shown(c, web(c, d(range, "max")))));
            put(json, "formattedMaximumCustomerPrice", fmt(c, web(c, d(range, "max"))));
            put(json, "margin", String.valueOf(shown(c, margin)));
            put(json, "formattedMargin", fmt(c, margin));
        }
        return json;
    }

    public synchronized JsonObject cart(Req r) {
        Ctx c = ctx(r);
        JsonObject cart = cartOf(c, false);
        if (cart == null) {
            cart = o("items", new JsonArray(), "coupon", "");
        }
        JsonArray items = new JsonArray();
        List<String> inCart = new ArrayList<>();
        List<String> related = new ArrayList<>();
        boolean stockOk = true;
        for (JsonObject item : objects(cart.getAsJsonArray("items"))) {
            items.add(cartItemJson(c, item));
            inCart.add(s(item, "productId"));
            related.addAll(strings(arr(product(s(item, "productId")), "relatedIds")));
            stockOk &= d(item, "qty") <= stockOf(item);
        }
        related.removeIf(inCart::contains);
        double[] totals = totals(cart, null);
        double minimum = web(c, d(data.getAsJsonObject("settings"), "minimumOrderAmount"));
        boolean allowed = items.size() > 0 && stockOk && totals[0] - totals[1] >= minimum;
        return o("success", true, "items", items, "couponCode", s(cart, "coupon"), "totalsData", totalsJson(c, cart, totals, null),
            "cartTotal", fmt(c, totals[3]), "isCheckoutAllowed", allowed, "showThreshold", totals[0] - totals[1] < minimum,
            "minimumAmount", shown(c, minimum), "minimumFormattedAmount", fmt(c, minimum),
            "descriptionMessage", totals[0] - totals[1] < minimum ? "Add " + fmt(c, minimum - totals[0] + totals[1]) + " more to check out." : "",
            "crossSellList", tiles(c, new ArrayList<>(new java.util.LinkedHashSet<>(related))));
    }

    public synchronized JsonObject cartUpdate(Req r) {
        Ctx c = ctx(r);
        JsonObject cart = cart(c);
        JsonArray itemData = (JsonArray) parse(r.p("itemData"), new JsonArray());
        for (JsonElement entry : itemData) {
            if (!entry.isJsonObject()) {
                throw refuse("The request is not well formed.");
            }
            JsonObject change = entry.getAsJsonObject();
            JsonObject item = find(cart.getAsJsonArray("items"), "id", s(change, "itemId"));
            if (item == null) {
                throw refuse("The item was not found in your cart.");
            }
            int qty;
            try {
                qty = Integer.parseInt(s(change, "qty"));
            } catch (NumberFormatException e) {
                throw refuse("Enter a valid quantity.");
            }
            if (qty < 0) {
                throw refuse("Enter a valid quantity.");
            }
            if (qty > 0) {
                checkStock(c, item, qty);
            }
        }
        for (JsonElement entry : itemData) {
            JsonObject change = entry.getAsJsonObject();
            JsonObject item = find(cart.getAsJsonArray("items"), "id", s(change, "itemId"));
            int qty = Integer.parseInt(s(change, "qty"));
            if (qty == 0) {
                cart.getAsJsonArray("items").remove(item);
            } else {
                item.addProperty("qty", qty);
                reprice(c, item);
            }
        }
        dropCouponIfInvalid(cart);
        return ok("You updated your shopping cart.");
    }

    public synchronized JsonObject cartRemove(Req r) {
        Ctx c = ctx(r);
        JsonObject cart = cart(c);
        JsonObject item = find(cart.getAsJsonArray("items"), "id", r.p("itemId"));
        if (item == null) {
            throw refuse("The item was not found in your cart.");
        }
        cart.getAsJsonArray("items").remove(item);
        dropCouponIfInvalid(cart);
        return ok("You removed " + name(c, product(s(item, "productId"))) + " from your shopping cart.");
    }

    public synchronized JsonObject cartEmpty(Req r) {
        Ctx c = ctx(r);
        JsonObject cart = cart(c);
        cart.add("items", new JsonArray());
        cart.addProperty("coupon", "");
        return ok("You emptied your shopping cart.");
    }

    private void dropCouponIfInvalid(JsonObject cart) {
        JsonObject coupon = find(data.getAsJsonArray("coupons"), "code", s(cart, "coupon"));
        if (coupon != null && totals(cart, null)[0] < d(coupon, "minSubtotal")) {
            cart.addProperty("coupon", "");
        }
    }

    public synchronized JsonObject cartCoupon(Req r) {
        Ctx c = ctx(r);
        JsonObject cart = cart(c);
        if (r.p("remove").equals("1")) {
            if (s(cart, "coupon").isEmpty()) {
                throw refuse("No coupon code is applied to your cart.");
            }
            cart.addProperty("coupon", "");
            return ok("You canceled the coupon code.");
        }
        String code = r.p("couponCode").toUpperCase(Locale.ROOT);
        if (code.isEmpty()) {
            throw refuse("Enter a coupon code.");
        }
        JsonObject coupon = find(data.getAsJsonArray("coupons"), "code", code);
        if (coupon != null && coupon.has("scratchCardId")) {
            JsonObject card = find(data.getAsJsonArray("scratchCards"), "id", s(coupon, "scratchCardId"));
            if (c.customer == null || !s(card, "customerId").equals(s(c.customer, "id")) || !b(card, "scratched")) {
                coupon = null;
            }
        }
        if (coupon == null) {
            throw refuse("The coupon code \"" + r.p("couponCode") + "\" is not valid.");
        }
        if (totals(cart, null)[0] < web(c, d(coupon, "minSubtotal"))) {
            throw refuse("The coupon code \"" + code + "\" needs a subtotal of " + fmt(c, web(c, d(coupon, "minSubtotal"))) + ".");
        }
        cart.addProperty("coupon", code);
        return ok("You used coupon code \"" + code + "\".");
    }

    // ---------------------------------------------------------------- checkout

    private static boolean virtual(JsonObject cart) {
        for (JsonObject item : objects(cart.getAsJsonArray("items"))) {
            if (!b(item, "virtual")) {
                return false;
            }
        }
        return true;
    }

    private JsonArray addressesOf(Ctx c) {
        if (c.customer != null) {
            return arr(c.customer, "addresses");
        }
        JsonObject cart = cartOf(c, false);
        if (cart == null) {
            throw new Refused("Please sign in or add a product to your cart first.", "customerNotExist");
        }
        return arr(cart, "addresses");
    }

    private JsonObject address(Ctx c, String id) {
        JsonObject address = find(addressesOf(c), "id", id);
        if (address == null) {
            throw refuse("Choose a delivery address.");
        }
        return address;
    }

    private static String formatted(JsonObject address) {
        return s(address, "firstname") + " " + s(address, "lastname") + ", " + String.join(", ", strings(arr(address, "street")))
            + ", " + s(address, "city") + ", " + s(address, "region") + " " + s(address, "postcode") + ", "
            + ("IN".equals(s(address, "country_id")) ? "India" : s(address, "country_id")) + ", T: " + s(address, "telephone");
    }

    private JsonArray shippingMethodsFor(Ctx c, JsonObject cart) {
        double[] totals = totals(cart, null);
        JsonArray methods = new JsonArray();
        for (JsonObject method : objects(data.getAsJsonArray("shippingMethods"))) {
            double minimum = web(c, d(method, "minSubtotal"));
            methods.add(o("code", s(method, "code"), "label", s(method, "title") + " - " + s(method, "label"),
                "price", fmt(c, d(method, "price")),
                "error", totals[0] - totals[1] < minimum ? s(method, "title") + " is for orders of " + fmt(c, minimum) + " or more." : ""));
        }
        return methods;
    }

    private JsonObject shippingMethod(Ctx c, JsonObject cart, String code) {
        if (virtual(cart)) {
            return null;
        }
        JsonObject method = find(data.getAsJsonArray("shippingMethods"), "code", code);
        JsonObject offered = find(shippingMethodsFor(c, cart), "code", code);
        if (method == null || offered == null) {
            throw refuse("Choose a shipping method.");
        }
        if (!s(offered, "error").isEmpty()) {
            throw refuse(s(offered, "error"));
        }
        return method;
    }

    public synchronized JsonObject shippingMethods(Req r) {
        Ctx c = ctx(r);
        JsonObject cart = cart(c);
        address(c, r.p("addressId"));
        JsonArray groups = new JsonArray();
        if (!virtual(cart)) {
            groups.add(o("title", "Shipping", "method", shippingMethodsFor(c, cart)));
        }
        return o("success", true, "cartTotal", fmt(c, totals(cart, null)[3]), "shippingMethods", groups);
    }

    public synchronized JsonObject checkoutReview(Req r) {
        Ctx c = ctx(r);
        JsonObject cart = cart(c);
        JsonObject address = address(c, r.p("addressId"));
        JsonObject method = shippingMethod(c, cart, r.p("shippingMethod"));
        double[] totals = totals(cart, method);
        JsonArray items = new JsonArray();
        for (JsonObject item : objects(cart.getAsJsonArray("items"))) {
            JsonObject line = cartItemJson(c, item);
            items.add(o("productName", s(line, "name"), "price", fmt(c, d(item, "unit")), "originalPrice", fmt(c, d(item, "regular")),
                "unformattedPrice", shown(c, d(item, "unit")), "unformattedOriginalPrice", shown(c, d(item, "regular")),
                "qty", s(line, "qty"), "subTotal", fmt(c, d(item, "unit") * d(item, "qty")), "thumbNail", s(line, "image"),
                "dominantColor", s(line, "dominantColor"), "option", item.get("options"), "margin", s(line, "formattedMargin")));
        }
        JsonArray payments = new JsonArray();
        for (JsonObject payment : objects(data.getAsJsonArray("paymentMethods"))) {
            payments.add(o("code", s(payment, "code"), "title", s(payment, "title"),
                "extraInformation", s(payment, "extraInformation"), "imageUrl", url(c, s(payment, "image"))));
        }
        return o("success", true, "paymentMethods", payments, "shippingAddress", formatted(address),
            "shippingMethod", method == null ? "" : s(method, "title"),
            "orderReviewData", o("items", items, "totals", totalsJson(c, cart, totals, method)), "cartTotal", fmt(c, totals[3]));
    }

    public synchronized JsonObject placeOrder(Req r) {
        Ctx c = ctx(r);
        JsonObject cart = cart(c);
        for (JsonObject item : objects(cart.getAsJsonArray("items"))) {
            checkStock(c, item, (int) d(item, "qty"));
        }
        JsonObject address = address(c, r.p("addressId"));
        JsonObject method = shippingMethod(c, cart, r.p("shippingMethod"));
        JsonObject payment = find(data.getAsJsonArray("paymentMethods"), "code", r.p("paymentMethod"));
        if (payment == null) {
            throw refuse("Choose a payment method.");
        }
        String email = c.customer != null ? s(c.customer, "email") : r.p("email");
        if (!EMAIL.matcher(email).matches()) {
            throw refuse("Enter a valid email address.");
        }
        double[] totals = totals(cart, method);
        double minimum = web(c, d(data.getAsJsonObject("settings"), "minimumOrderAmount"));
        if (totals[0] - totals[1] < minimum) {
            throw refuse("The minimum order amount is " + fmt(c, minimum) + ".");
        }
        int last = 0;
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            last = Math.max(last, Integer.parseInt(s(order, "incrementId")));
        }
        String incrementId = String.valueOf(last + 1);
        JsonArray items = new JsonArray();
        for (JsonObject item : objects(cart.getAsJsonArray("items"))) {
            JsonObject p = product(s(item, "productId"));
            double customerPrice = c.customer == null ? 0 : d(c.customer.getAsJsonObject("customerPrices"), s(p, "id"));
            JsonObject line = o("itemId", newId(), "productId", s(p, "id"), "childId", s(item, "childId"), "name", name(c, p),
                "sku", s(item, "childId").isEmpty() ? s(p, "sku")
                    : s(find(p.getAsJsonObject("configurable").getAsJsonArray("variants"), "id", s(item, "childId")), "sku"),
                "qty", (int) d(item, "qty"), "price", d(item, "unit"), "customerPrice", customerPrice, "options", item.get("options"));
            if (item.has("links")) {
                line.add("links", item.get("links"));
            }
            items.add(line);
            takeStock(item);
        }
        boolean web = b(payment, "web");
        JsonObject order = o("incrementId", incrementId, "customerId", c.customer == null ? "" : s(c.customer, "id"),
            "email", email, "date", today(), "state", web ? "pending_payment" : "processing", "address", address.deepCopy(),
            "shippingMethod", method == null ? "" : s(method, "code"), "paymentMethod", s(payment, "code"),
            "coupon", s(cart, "coupon"), "items", items, "shipping", totals[2], "discount", totals[1],
            "invoices", new JsonArray(), "shipments", new JsonArray(), "creditmemos", new JsonArray());
        if (!web && !s(payment, "code").equals("cashondelivery")) {
            invoice(order);
        }
        data.getAsJsonArray("orders").add(order);
        cart.add("items", new JsonArray());
        cart.addProperty("coupon", "");
        String payUrl = c.base + "pay/" + incrementId;
        JsonObject answer = ok("Your order #" + incrementId + " has been placed.");
        put(answer, "orderId", incrementId);
        put(answer, "incrementId", incrementId);
        put(answer, "formattedOrderId", "#" + incrementId);
        put(answer, "email", email);
        put(answer, "canReorder", true);
        put(answer, "showCreateAccountLink", c.customer == null);
        put(answer, "webview", web);
        put(answer, "redirectUrl", web ? payUrl : "");
        put(answer, "successUrl", a(web ? List.of(payUrl + "/success") : List.of()));
        put(answer, "cancelUrl", a(web ? List.of(payUrl + "/cancel") : List.of()));
        put(answer, "failureUrl", a(web ? List.of(payUrl + "/failure") : List.of()));
        put(answer, "customerDetails", new JsonObject());
        return answer;
    }

    private void takeStock(JsonObject item) {
        JsonObject p = product(s(item, "productId"));
        int qty = (int) d(item, "qty");
        if (!s(item, "childId").isEmpty()) {
            JsonObject variant = find(p.getAsJsonObject("configurable").getAsJsonArray("variants"), "id", s(item, "childId"));
            variant.addProperty("qty", d(variant, "qty") - qty);
        } else if (p.has("qty")) {
            p.addProperty("qty", d(p, "qty") - qty);
        }
    }

    private static void invoice(JsonObject order) {
        List<String> ids = new ArrayList<>();
        for (JsonObject item : objects(order.getAsJsonArray("items"))) {
            ids.add(s(item, "itemId"));
        }
        order.getAsJsonArray("invoices").add(o("incrementId", String.format("%09d", Integer.parseInt(s(order, "incrementId")) - 99999999),
            "items", a(ids)));
    }

    /** The payment page of a web-paid order: its outcome ("success", "cancel", "failure") or, for "", the page. */
    public synchronized String paymentPage(String incrementId, String outcome, String base) {
        JsonObject order = find(data.getAsJsonArray("orders"), "incrementId", incrementId);
        if (order == null) {
            return null;
        }
        if (!outcome.isEmpty() && s(order, "state").equals("pending_payment")) {
            if (outcome.equals("success")) {
                order.addProperty("state", "processing");
                invoice(order);
            } else {
                order.addProperty("state", "canceled");
            }
        }
        String title = outcome.isEmpty() ? "Pay for order #" + incrementId
            : outcome.equals("success") ? "Payment received" : "Payment " + (outcome.equals("cancel") ? "canceled" : "failed");
        StringBuilder page = new StringBuilder("<html><head><title>").append(title).append("</title></head><body><h1>")
            .append(title).append("</h1>");
        if (outcome.isEmpty()) {
            page.append("<p>Order #").append(incrementId).append("</p>");
            for (String next : List.of("success", "cancel", "failure")) {
                page.append("<p><a id=\"").append(next).append("\" href=\"").append(base).append("pay/").append(incrementId)
                    .append('/').append(next).append("\">").append(next).append("</a></p>");
            }
        }
        return page.append("</body></html>").toString();
    }

    // ---------------------------------------------------------------- customers

    private JsonObject customerBy(String key, String value) {
        for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
            if (s(customer, key).equalsIgnoreCase(value)) {
                return customer;
            }
        }
        return null;
    }

    /** Signs [customer] in: a new token, the guest cart merged into theirs. */
    private JsonObject signIn(Ctx c, JsonObject customer, String message) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, customer);
        JsonObject guest = cartOf(c, false);
        c.customer = customer;
        if (guest != null && !c.quoteId.isEmpty()) {
            JsonObject cart = cartOf(c, true);
            cart.getAsJsonArray("items").addAll(guest.getAsJsonArray("items"));
            if (s(cart, "coupon").isEmpty()) {
                cart.addProperty("coupon", s(guest, "coupon"));
            }
            data.getAsJsonObject("carts").remove("q:" + c.quoteId);
        }
        JsonObject answer = account(c, customer);
        put(answer, "message", message);
        put(answer, "customerToken", token);
        put(answer, "cartCount", cartCount(c));
        return answer;
    }

    private JsonObject account(Ctx c, JsonObject customer) {
        return o("success", true, "customerId", s(customer, "id"), "customerName", s(customer, "firstname") + " " + s(customer, "lastname"),
            "firstname", s(customer, "firstname"), "lastname", s(customer, "lastname"), "customerEmail", s(customer, "email"), "groupId", s(customer, "groupId"), "isReseller", b(customer, "isReseller"),
            "profileImage", url(c, s(customer, "profileImage")), "profileDominantColor", "#9E9E9E",
            "bannerImage", url(c, s(customer, "bannerImage")), "bannerDominantColor", "#607D8B");
    }

    public synchronized JsonObject requestOtp(Req r) {
        String mobile = r.p("mobile");
        if (!MOBILE.matcher(mobile).matches()) {
            throw refuse("Enter a valid 10-digit mobile number.");
        }
        JsonObject customer = customerBy("mobile", mobile);
        if (customer == null) {
            throw refuse("No account is registered with this mobile number.");
        }
        pendingOtps.put(mobile, s(customer, "otp"));
        return ok("We sent a one-time password to ******" + mobile.substring(6) + ".");
    }

    public synchronized JsonObject verifyOtp(Req r) {
        Ctx c = ctx(r);
        String mobile = r.p("mobile");
        String expected = pendingOtps.get(mobile);
        if (expected == null) {
            throw refuse("Request a one-time password first.");
        }
        if (!expected.equals(r.p("otp"))) {
            throw refuse("The one-time password is not correct.");
        }
        pendingOtps.remove(mobile);
        JsonObject customer = customerBy("mobile", mobile);
        return signIn(c, customer, "Welcome, " + s(customer, "firstname") + "!");
    }

    public synchronized JsonObject login(Req r) {
        Ctx c = ctx(r);
        require(r, "email", "Email", "password", "Password");
        JsonObject customer = customerBy("email", r.p("email"));
        if (customer == null || !s(customer, "password").equals(r.params.get("password"))) {
            throw refuse("Invalid login or password.");
        }
        return signIn(c, customer, "Welcome, " + s(customer, "firstname") + "!");
    }

    public synchronized JsonObject customerExists(Req r) {
        require(r, "email", "Email");
        return o("success", true, "isCustomerExist", customerBy("email", r.p("email")) != null);
    }

    public synchronized JsonObject signupForm(Req r) {
        return o("success", true, "isMobileVisible", true, "isMobileRequired", true, "isPrefixVisible", false,
            "isPrefixRequired", false, "prefixHasOptions", false, "isMiddlenameVisible", false, "isSuffixVisible", false,
            "isSuffixRequired", false, "suffixHasOptions", false, "isDOBVisible", false, "isDOBRequired", false,
            "isTaxVisible", false, "isTaxRequired", false, "isGenderVisible", false, "isGenderRequired", false,
            "prefixOptions", new JsonArray(), "suffixOptions", new JsonArray(), "dateFormat", "dd/MM/yyyy");
    }

    private void checkAccountFields(Req r, JsonObject self) {
        require(r, "firstName", "First Name", "lastName", "Last Name", "email", "Email", "mobile", "Mobile");
        if (!EMAIL.matcher(r.p("email")).matches()) {
            throw refuse("Enter a valid email address.");
        }
        if (!MOBILE.matcher(r.p("mobile")).matches()) {
            throw refuse("Enter a valid 10-digit mobile number.");
        }
        JsonObject sameEmail = customerBy("email", r.p("email"));
        if (sameEmail != null && sameEmail != self) {
            throw refuse("There is already an account with this email address.");
        }
        JsonObject sameMobile = customerBy("mobile", r.p("mobile"));
        if (sameMobile != null && sameMobile != self) {
            throw refuse("There is already an account with this mobile number.");
        }
    }

    public synchronized JsonObject signup(Req r) {
        Ctx c = ctx(r);
        checkAccountFields(r, null);
        if (r.params.getOrDefault("password", "").length() < 6) {
            throw refuse("The password needs at least 6 characters.");
        }
        JsonObject customer = o("id", newId(), "firstname", r.p("firstName"), "lastname", r.p("lastName"), "email", r.p("email"),
            "password", r.params.get("password"), "mobile", r.p("mobile"), "otp", String.format("%06d", (int) (Math.random() * 1000000)),
            "groupId", "1", "isReseller", false, "referralCode", "", "profileImage", "", "bannerImage", "",
            "bank", new JsonObject(), "addresses", new JsonArray(), "wishlist", new JsonArray(), "customerPrices", new JsonObject(),
            "payouts", new JsonArray());
        data.getAsJsonArray("customers").add(customer);
        return signIn(c, customer, "Thank you for registering with Sahit.");
    }

    public synchronized JsonObject forgotPassword(Req r) {
        require(r, "email", "Email");
        if (!EMAIL.matcher(r.p("email")).matches()) {
            throw refuse("Enter a valid email address.");
        }
        if (customerBy("email", r.p("email")) == null) {
            throw refuse("No account is registered with " + r.p("email") + ".");
        }
        // The request is only recorded and no email is sent, unlike Magento, which emails a reset
        // link.
        data.getAsJsonArray("passwordResets").add(o("email", r.p("email"), "date", today()));
        return ok("We sent a link to reset your password to " + r.p("email") + ".");
    }

    public synchronized JsonObject logout(Req r) {
        Ctx c = ctx(r);
        customer(c);
        tokens.remove(r.p("customerToken"));
        data.getAsJsonObject("deviceTokens").remove(r.p("deviceToken"));
        return ok("You are signed out.");
    }

    public synchronized JsonObject fcmToken(Req r) {
        Ctx c = ctx(r);
        require(r, "token", "Token");
        data.getAsJsonObject("deviceTokens").add(r.p("token"), o("deviceId", r.p("deviceId"),
            "customerId", c.customer == null ? "" : s(c.customer, "id"), "date", today()));
        return ok("The device is registered for notifications.");
    }

    public synchronized JsonObject account(Req r) {
        Ctx c = ctx(r);
        JsonObject customer = customer(c);
        if (r.p("accountType").equals("seller") && !b(customer, "isReseller")) {
            throw refuse("You are not registered as a seller.");
        }
        JsonObject answer = account(c, customer);
        put(answer, "customerToken", r.p("customerToken"));
        return answer;
    }

    public synchronized JsonObject accountInfo(Req r) {
        JsonObject customer = customer(ctx(r));
        JsonObject form = signupForm(r);
        put(form, "firstName", s(customer, "firstname"));
        put(form, "lastName", s(customer, "lastname"));
        put(form, "email", s(customer, "email"));
        put(form, "mobile", s(customer, "mobile"));
        put(form, "genderValue", 0);
        return form;
    }

    public synchronized JsonObject saveAccountInfo(Req r) {
        JsonObject customer = customer(ctx(r));
        checkAccountFields(r, customer);
        String newPassword = r.params.getOrDefault("newPassword", "");
        if (!newPassword.isEmpty()) {
            if (!s(customer, "password").equals(r.params.getOrDefault("currentPassword", ""))) {
                throw refuse("The current password is not correct.");
            }
            if (newPassword.length() < 6) {
                throw refuse("The password needs at least 6 characters.");
            }
            customer.addProperty("password", newPassword);
        }
        customer.addProperty("firstname", r.p("firstName"));
        customer.addProperty("lastname", r.p("lastName"));
        customer.addProperty("email", r.p("email"));
        customer.addProperty("mobile", r.p("mobile"));
        return ok("You saved the account information.");
    }

    // ---------------------------------------------------------------- addresses, bank, referral, notifications

    private static JsonObject option(JsonObject address, boolean selected) {
        return o("id", s(address, "id"), "value", formatted(address), "selected", selected);
    }

    public synchronized JsonObject addresses(Req r) {
        Ctx c = ctx(r);
        JsonArray addresses = addressesOf(c);
        JsonObject answer = o("success", true, "addressCount", addresses.size());
        JsonArray additional = new JsonArray();
        for (JsonObject address : objects(addresses)) {
            if (b(address, "defaultBilling")) {
                put(answer, "billingAddress", option(address, true));
            }
            if (b(address, "defaultShipping")) {
                put(answer, "shippingAddress", option(address, true));
            }
            if (!b(address, "defaultBilling") && !b(address, "defaultShipping")) {
                additional.add(option(address, false));
            }
        }
        put(answer, "additionalAddress", additional);
        return answer;
    }

    /**
     * The address form: the address to change (a blank one for a new address, addressId empty), the countries
     * with their states, and which of the form's fields the store shows and requires.
     */
    public synchronized JsonObject address(Req r) {
        Ctx c = ctx(r);
        customer(c);
        JsonObject address = r.p("addressId").isEmpty() ? new JsonObject() : address(c, r.p("addressId"));
        JsonObject answer = data.getAsJsonObject("addressForm").deepCopy();
        put(answer, "success", true);
        answer.add("countries", data.getAsJsonArray("countries").deepCopy());
        answer.add("address", o("entity_id", s(address, "id"), "firstname", s(address, "firstname"), "lastname", s(address, "lastname"),
            "street", arr(address, "street"), "city", s(address, "city"), "region", s(address, "region"),
            "region_id", (int) d(address, "region_id"), "postcode", s(address, "postcode"), "country_id", s(address, "country_id"),
            "telephone", s(address, "telephone"), "company", s(address, "company"), "fax", s(address, "fax"),
            "email", s(address, "email"), "prefix", s(address, "prefix"), "suffix", s(address, "suffix"),
            "isDefaultBilling", b(address, "defaultBilling"), "isDefaultShipping", b(address, "defaultShipping")));
        return answer;
    }

    public synchronized JsonObject saveAddress(Req r) {
        Ctx c = ctx(r);
        JsonArray addresses = addressesOf(c);
        JsonObject fields = parse(r.p("addressData"), new JsonObject()).getAsJsonObject();
        JsonArray street = new JsonArray();
        JsonElement streetField = fields.get("street");
        for (String line : streetField == null ? List.<String>of() : streetField.isJsonArray() ? strings(streetField.getAsJsonArray())
            : List.of(streetField.getAsString().split("\n"))) {
            if (!line.trim().isEmpty()) {
                street.add(line.trim());
            }
        }
        for (String[] field : new String[][]{{"firstname", "First Name"}, {"lastname", "Last Name"}, {"city", "City"},
            {"postcode", "Zip/Postal Code"}, {"country_id", "Country"}, {"telephone", "Phone Number"}}) {
            if (s(fields, field[0]).trim().isEmpty()) {
                throw refuse(field[1] + " is a required field.");
            }
        }
        if (street.size() == 0) {
            throw refuse("Street Address is a required field.");
        }
        if (s(fields, "country_id").equals("IN") && !s(fields, "postcode").matches("[1-9][0-9]{5}")) {
            throw refuse("Enter a valid 6-digit PIN code.");
        }
        String id = r.p("addressId");
        JsonObject address = id.isEmpty() || id.equals("0") ? null : find(addresses, "id", id);
        if (address == null && !(id.isEmpty() || id.equals("0"))) {
            throw refuse("The address was not found.");
        }
        if (address == null) {
            address = o("id", newId());
            addresses.add(address);
        }
        for (String key : List.of("firstname", "lastname", "city", "region", "postcode", "country_id", "telephone", "company",
            "fax", "email", "prefix", "suffix")) {
            address.addProperty(key, s(fields, key).trim());
        }
        address.addProperty("region_id", (int) d(fields, "region_id"));
        address.add("street", street);
        boolean first = addresses.size() == 1;
        boolean billing = first || b(fields, "default_billing") || b(fields, "isDefaultBilling");
        boolean shipping = first || b(fields, "default_shipping") || b(fields, "isDefaultShipping");
        for (JsonObject other : objects(addresses)) {
            if (billing) {
                other.addProperty("defaultBilling", other == address);
            }
            if (shipping) {
                other.addProperty("defaultShipping", other == address);
            }
        }
        JsonObject answer = ok("You saved the address.");
        put(answer, "addressId", Long.parseLong(s(address, "id")));
        return answer;
    }

    public synchronized JsonObject deleteAddress(Req r) {
        Ctx c = ctx(r);
        JsonArray addresses = addressesOf(c);
        JsonObject address = find(addresses, "id", r.p("addressId"));
        if (address == null) {
            throw refuse("The address was not found.");
        }
        addresses.remove(address);
        if (addresses.size() > 0) {
            JsonObject next = addresses.get(0).getAsJsonObject();
            if (b(address, "defaultBilling")) {
                next.addProperty("defaultBilling", true);
            }
            if (b(address, "defaultShipping")) {
                next.addProperty("defaultShipping", true);
            }
        }
        return ok("You deleted the address.");
    }

    public synchronized JsonObject bank(Req r) {
        JsonObject bank = obj(customer(ctx(r)), "bank");
        return o("success", true, "bankAccountNumber", s(bank, "bankAccountNumber"), "bankAccountName", s(bank, "bankAccountName"),
            "bankAccountIfsc", s(bank, "bankAccountIfsc"));
    }

    public synchronized JsonObject saveBank(Req r) {
        JsonObject customer = customer(ctx(r));
        require(r, "bankAccountNumber", "Account Number", "bankAccountName", "Account Holder Name", "bankAccountIfsc", "IFSC");
        if (!r.p("bankAccountNumber").matches("[0-9]{9,18}")) {
            throw refuse("Enter a valid account number (9 to 18 digits).");
        }
        String ifsc = r.p("bankAccountIfsc").toUpperCase(Locale.ROOT);
        if (!IFSC.matcher(ifsc).matches()) {
            throw refuse("Enter a valid IFSC code.");
        }
        customer.add("bank", o("bankAccountNumber", r.p("bankAccountNumber"), "bankAccountName", r.p("bankAccountName"),
            "bankAccountIfsc", ifsc));
        return ok("You saved your bank details.");
    }

    public synchronized JsonObject referral(Req r) {
        JsonObject customer = customer(ctx(r));
        if (s(customer, "referralCode").isEmpty()) {
            String code = (s(customer, "firstname").replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase(Locale.ROOT)
                + s(customer, "id");
            customer.addProperty("referralCode", code);
        }
        return o("success", true, "refer_code", s(customer, "referralCode"));
    }

    public synchronized JsonObject notifications(Req r) {
        Ctx c = ctx(r);
        JsonArray list = new JsonArray();
        for (JsonObject notification : objects(data.getAsJsonArray("notifications"))) {
            JsonObject item = notification.deepCopy();
            item.addProperty("banner", url(c, s(notification, "banner")));
            for (String key : List.of("categoryId", "categoryName", "productId", "productName")) {
                item.addProperty(key, s(notification, key));
            }
            list.add(item);
        }
        return o("success", true, "notificationList", list);
    }

    // ---------------------------------------------------------------- reviews and downloads of the customer

    public synchronized JsonObject myReviews(Req r) {
        Ctx c = ctx(r);
        JsonObject customer = customer(c);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject review : objects(data.getAsJsonArray("reviews"))) {
            if (s(review, "customerId").equals(s(customer, "id"))) {
                mine.add(review);
            }
        }
        int size = (int) d(data.getAsJsonObject("settings"), "listPageSize");
        int page = Math.max(1, r.i("pageNumber", 1));
        JsonArray list = new JsonArray();
        for (JsonObject review : mine.subList(Math.min((page - 1) * size, mine.size()), Math.min(page * size, mine.size()))) {
            JsonObject p = product(s(review, "productId"));
            list.add(o("id", s(review, "id"), "productId", s(p, "id"), "productName", name(c, p),
                "thumbNail", url(c, strings(arr(p, "images")).get(0)), "dominantColor", s(p, "dominantColor"),
                "customerRating", Math.round(reviewMean(review) * 10) / 10.0));
        }
        return o("success", true, "totalCount", mine.size(), "reviewList", list);
    }

    public synchronized JsonObject reviewDetails(Req r) {
        Ctx c = ctx(r);
        JsonObject review = find(data.getAsJsonArray("reviews"), "id", r.p("reviewId"));
        if (review == null) {
            throw refuse("The review was not found.");
        }
        JsonObject p = product(s(review, "productId"));
        JsonArray ratings = new JsonArray();
        for (Map.Entry<String, JsonElement> rating : review.getAsJsonObject("ratings").entrySet()) {
            ratings.add(o("ratingCode", rating.getKey(), "ratingValue", rating.getValue().getAsDouble()));
        }
        return o("success", true, "productId", s(p, "id"), "productName", name(c, p), "thumbNail", url(c, strings(arr(p, "images")).get(0)),
            "dominantColor", s(p, "dominantColor"), "averageRating", Double.parseDouble(rating(s(p, "id"))),
            "totalProductReviews", reviewsOf(s(p, "id")).size(), "ratingData", ratings, "reviewDate", shownDate(s(review, "date")),
            "reviewTitle", s(review, "title"), "reviewDetail", s(review, "detail"));
    }

    /** The links the customer bought: [order, item, link, hash] each. */
    private List<JsonObject[]> purchasedLinks(JsonObject customer) {
        List<JsonObject[]> links = new ArrayList<>();
        for (JsonObject order : ordersOf(customer)) {
            for (JsonObject item : objects(order.getAsJsonArray("items"))) {
                JsonObject p = products.get(s(item, "productId"));
                if (p == null || !s(p, "typeId").equals("downloadable")) {
                    continue;
                }
                for (String linkId : strings(arr(item, "links"))) {
                    JsonObject link = find(p.getAsJsonObject("links").getAsJsonArray("items"), "id", linkId);
                    links.add(new JsonObject[]{order, item, link});
                }
            }
        }
        return links;
    }

    private static String hash(JsonObject order, JsonObject item, JsonObject link) {
        return md5(s(order, "incrementId") + "/" + s(item, "itemId") + "/" + s(link, "id"));
    }

    private static int remaining(JsonObject item, JsonObject link) {
        JsonObject used = obj(item, "downloadsUsed");
        return (int) d(link, "downloads") - (int) d(used, s(link, "id"));
    }

    public synchronized JsonObject downloads(Req r) {
        Ctx c = ctx(r);
        List<JsonObject[]> links = purchasedLinks(customer(c));
        int size = (int) d(data.getAsJsonObject("settings"), "listPageSize");
        int page = Math.max(1, r.i("pageNumber", 1));
        JsonArray list = new JsonArray();
        for (JsonObject[] bought : links.subList(Math.min((page - 1) * size, links.size()), Math.min(page * size, links.size()))) {
            boolean invoiced = arr(bought[0], "invoices").size() > 0;
            list.add(o("incrementId", s(bought[0], "incrementId"), "isOrderExist", true, "hash", hash(bought[0], bought[1], bought[2]),
                "date", shownDate(s(bought[0], "date")), "proName", name(c, product(s(bought[1], "productId"))) + " - " + s(bought[2], "title"),
                "status", invoiced ? "available" : "pending", "state", s(bought[0], "state"),
                "remainingDownloads", String.valueOf(remaining(bought[1], bought[2])),
                "message", invoiced ? "" : "The download is available once the order is paid."));
        }
        return o("success", true, "totalCount", links.size(), "downloadsList", list);
    }

    public synchronized JsonObject download(Req r) {
        Ctx c = ctx(r);
        for (JsonObject[] bought : purchasedLinks(customer(c))) {
            if (!hash(bought[0], bought[1], bought[2]).equals(r.p("hash"))) {
                continue;
            }
            if (arr(bought[0], "invoices").size() == 0) {
                throw refuse("The download is available once the order is paid.");
            }
            if (remaining(bought[1], bought[2]) <= 0) {
                throw refuse("You have no downloads left for this link.");
            }
            JsonObject used = obj(bought[1], "downloadsUsed");
            used.addProperty(s(bought[2], "id"), (int) d(used, s(bought[2], "id")) + 1);
            return o("success", true, "url", c.base + "files/" + s(bought[2], "file"), "fileName", s(bought[2], "file"),
                "mimeType", "application/pdf");
        }
        throw refuse("The download was not found.");
    }

    // ---------------------------------------------------------------- orders

    private List<JsonObject> ordersOf(JsonObject customer) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            if (s(order, "customerId").equals(s(customer, "id"))) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparing((JsonObject order) -> s(order, "incrementId")).reversed());
        return orders;
    }

    private JsonObject order(Ctx c, String incrementId) {
        JsonObject order = find(data.getAsJsonArray("orders"), "incrementId", incrementId);
        if (order == null || !s(order, "customerId").equals(s(customer(c), "id"))) {
            throw refuse("The order was not found.");
        }
        return order;
    }

    private static String stateLabel(String state) {
        switch (state) {
            case "pending_payment": return "Pending Payment";
            case "processing": return "Processing";
            case "complete": return "Complete";
            case "canceled": return "Canceled";
            case "closed": return "Closed";
            default: return "Pending";
        }
    }

    private JsonObject orderAddress(JsonObject order) {
        if (order.has("address")) {
            return order.getAsJsonObject("address");
        }
        JsonObject customer = customerBy("id", s(order, "customerId"));
        JsonObject address = customer == null ? null : find(arr(customer, "addresses"), "id", s(order, "addressId"));
        return address == null ? new JsonObject() : address;
    }

    private static int shippedQty(JsonObject order, JsonObject item) {
        int qty = 0;
        for (JsonObject shipment : objects(arr(order, "shipments"))) {
            if (strings(shipment.getAsJsonArray("items")).contains(s(item, "itemId"))) {
                qty += (int) d(item, "qty");
            }
        }
        return qty;
    }

    private static int refundedQty(JsonObject order, JsonObject item) {
        int qty = 0;
        for (JsonObject memo : objects(arr(order, "creditmemos"))) {
            JsonObject line = find(memo.getAsJsonArray("items"), "itemId", s(item, "itemId"));
            qty += line == null ? 0 : (int) d(line, "qty");
        }
        return qty;
    }

    private static JsonObject shipmentOf(JsonObject order, JsonObject item) {
        for (JsonObject shipment : objects(arr(order, "shipments"))) {
            if (strings(shipment.getAsJsonArray("items")).contains(s(item, "itemId"))) {
                return shipment;
            }
        }
        return null;
    }

    private static double margin(JsonObject item) {
        double customerPrice = d(item, "customerPrice");
        return customerPrice > 0 ? Math.max(0, customerPrice - d(item, "price")) * d(item, "qty") : 0;
    }

    private JsonObject orderItemJson(Ctx c, JsonObject order, JsonObject item) {
        JsonObject p = products.get(s(item, "productId"));
        int shipped = shippedQty(order, item);
        int canceled = (int) d(item, "canceledQty");
        int refunded = refundedQty(order, item);
        JsonObject request = item.has("request") ? item.getAsJsonObject("request") : null;
        boolean open = !s(order, "state").equals("canceled") && !s(order, "state").equals("closed");
        String state = canceled > 0 ? "canceled" : refunded > 0 ? "refunded" : request != null ? s(request, "type") + "_requested"
            : shipped > 0 ? "shipped" : "ordered";
        String label = canceled > 0 ? "Canceled" : refunded > 0 ? "Refunded" : request != null
            ? (s(request, "type").equals("return") ? "Return" : "Exchange") + (b(item, "pickupRequested") ? " pickup scheduled" : " requested")
            : shipped > 0 ? "Shipped" : "Ordered";
        JsonObject shipment = shipmentOf(order, item);
        boolean returnable = open && shipped > 0 && canceled == 0 && refunded == 0 && request == null && !b(p, "virtual") && p != null
            && !s(p, "typeId").equals("downloadable");
        String marginStatus = margin(item) == 0 ? "" : s(order, "state").equals("canceled") || canceled > 0 ? "Canceled"
            : s(order, "state").equals("complete") ? "Confirmed" : "Pending";
        return o("itemId", s(item, "itemId"), "productId", s(item, "productId"), "name", s(item, "name"), "sku", s(item, "sku"),
            "image", p == null ? "" : url(c, strings(arr(p, "images")).get(0)), "dominantColor", p == null ? "" : s(p, "dominantColor"),
            "price", fmt(c, d(item, "price")),
            "qty", o("Ordered", String.valueOf((int) d(item, "qty")), "Shipped", String.valueOf(shipped),
                "Canceled", String.valueOf(canceled), "Refunded", String.valueOf(refunded)),
            "subTotal", fmt(c, d(item, "price") * d(item, "qty")), "margin", fmt(c, margin(item)), "marginStatus", marginStatus,
            "option", item.has("options") ? item.get("options") : new JsonArray(),
            "trackingUrl", "", "trackingType", shipment != null ? "native" : "", "state", state, "statusLabel", label,
            "canReview", s(order, "state").equals("complete") && p != null, "canCancel", open && shipped == 0 && canceled == 0,
            "canReturn", returnable, "canExchange", returnable, "canTrack", shipment != null);
    }

    private double[] orderTotals(JsonObject order) {
        double subtotal = 0;
        for (JsonObject item : objects(order.getAsJsonArray("items"))) {
            subtotal += d(item, "price") * d(item, "qty");
        }
        double refunded = 0;
        for (JsonObject memo : objects(arr(order, "creditmemos"))) {
            for (JsonObject line : objects(memo.getAsJsonArray("items"))) {
                JsonObject item = find(order.getAsJsonArray("items"), "itemId", s(line, "itemId"));
                refunded += d(item, "price") * d(line, "qty");
            }
        }
        double grand = subtotal - d(order, "discount") + d(order, "shipping");
        return new double[]{round2(subtotal), d(order, "discount"), d(order, "shipping"), round2(grand), round2(refunded)};
    }

    private JsonArray orderTotalsJson(Ctx c, JsonObject order) {
        double[] totals = orderTotals(order);
        JsonArray list = new JsonArray();
        list.add(total(c, "subtotal", "Subtotal", totals[0]));
        if (totals[1] > 0) {
            list.add(total(c, "discount", "Discount (" + s(order, "coupon") + ")", -totals[1]));
        }
        list.add(total(c, "shipping", "Shipping & Handling", totals[2]));
        list.add(total(c, "grand_total", "Grand Total", totals[3]));
        if (totals[4] > 0) {
            list.add(total(c, "refunded", "Total Refunded", totals[4]));
        }
        return list;
    }

    private JsonObject total(Ctx c, String code, String label, double amount) {
        return o("code", code, "label", label, "value", String.valueOf(shown(c, amount)), "formattedValue", fmt(c, amount));
    }

    public synchronized JsonObject orders(Req r) {
        Ctx c = ctx(r);
        List<JsonObject> orders = ordersOf(customer(c));
        int size = (int) d(data.getAsJsonObject("settings"), "listPageSize");
        int page = Math.max(1, r.i("pageNumber", 1));
        JsonArray list = new JsonArray();
        for (JsonObject order : orders.subList(Math.min((page - 1) * size, orders.size()), Math.min(page * size, orders.size()))) {
            JsonObject first = order.getAsJsonArray("items").get(0).getAsJsonObject();
            JsonObject p = products.get(s(first, "productId"));
            double margin = 0;
            for (JsonObject item : objects(order.getAsJsonArray("items"))) {
                margin += margin(item);
            }
            JsonObject address = orderAddress(order);
            list.add(o("order_id", s(order, "incrementId"), "date", shownDate(s(order, "date")),
                "ship_to", (s(address, "firstname") + " " + s(address, "lastname")).trim(), "order_total", fmt(c, orderTotals(order)[3]),
                "item_image_url", p == null ? "" : url(c, strings(arr(p, "images")).get(0)), "dominantColor", p == null ? "" : s(p, "dominantColor"),
                "status", stateLabel(s(order, "state")), "state", s(order, "state"), "canReorder", true,
                "canReview", s(order, "state").equals("complete"), "formattedMargin", fmt(c, margin)));
        }
        double[] earnings = earnings(customer(c));
        return o("success", true, "totalCount", orders.size(), "orderList", list, "earningsData", o(
            "pendingAmount", fmt(c, earnings[0]), "confirmedAmount", fmt(c, earnings[1]), "paidAmount", fmt(c, earnings[2]),
            "canceledAmount", fmt(c, earnings[3]), "pendingText", "Pending", "confirmedText", "Confirmed",
            "paidText", "Paid", "canceledText", "Canceled"));
    }

    /** A reseller's margins: [pending orders, complete orders, paid out, canceled]. */
    private double[] earnings(JsonObject customer) {
        double pending = 0, confirmed = 0, canceled = 0, paid = 0;
        for (JsonObject order : ordersOf(customer)) {
            for (JsonObject item : objects(order.getAsJsonArray("items"))) {
                double margin = margin(item);
                double kept = margin * Math.max(0, d(item, "qty") - d(item, "canceledQty") - refundedQty(order, item)) / d(item, "qty");
                canceled += margin - kept;
                switch (s(order, "state")) {
                    case "canceled": canceled += kept; break;
                    case "complete": case "closed": confirmed += kept; break;
                    default: pending += kept;
                }
            }
        }
        for (JsonObject payout : objects(arr(customer, "payouts"))) {
            if (b(payout, "paid")) {
                paid += d(payout, "amount");
            }
        }
        return new double[]{round2(pending), round2(confirmed), round2(paid), round2(canceled)};
    }

    /** The store pays out twice a month (as the seed's "1-15 Oct 2026" payout on the 15th): on the 15th and on the month's last day. */
    private static String nextPayoutDate() {
        LocalDate today = LocalDate.now();
        return (today.getDayOfMonth() <= 15 ? today.withDayOfMonth(15) : today.withDayOfMonth(today.lengthOfMonth())).toString();
    }

    public synchronized JsonObject earnings(Req r) {
        Ctx c = ctx(r);
        JsonObject customer = customer(c);
        double[] earnings = earnings(customer);
        double pending = Math.max(0, earnings[0] + earnings[1] - earnings[2]);
        JsonArray payments = new JsonArray();
        for (JsonObject payout : objects(arr(customer, "payouts"))) {
            payments.add(o("paid", b(payout, "paid"), "amount", shown(c, d(payout, "amount")),
                "payment_date", shownDate(s(payout, "date")), "payment_period", s(payout, "period")));
        }
        if (pending > 0) {
            payments.add(o("paid", false, "amount", shown(c, pending), "payment_date", shownDate(nextPayoutDate()), "payment_period", "Next payout"));
        }
        return o("success", true, "amount_paid", shown(c, earnings[2]), "amount_pending", shown(c, pending), "payments", payments);
    }

    private JsonObject orderDetailsJson(Ctx c, JsonObject order) {
        JsonArray items = new JsonArray();
        for (JsonObject item : objects(order.getAsJsonArray("items"))) {
            items.add(orderItemJson(c, order, item));
        }
        JsonArray invoices = new JsonArray();
        for (JsonObject invoice : objects(arr(order, "invoices"))) {
            invoices.add(invoiceJson(c, order, invoice));
        }
        JsonArray shipments = new JsonArray();
        for (JsonObject shipment : objects(arr(order, "shipments"))) {
            JsonArray lines = new JsonArray();
            for (JsonObject item : objects(order.getAsJsonArray("items"))) {
                if (strings(shipment.getAsJsonArray("items")).contains(s(item, "itemId"))) {
                    lines.add(shipmentLine(item));
                }
            }
            shipments.add(o("incrementId", s(shipment, "incrementId"), "items", lines));
        }
        JsonArray memos = new JsonArray();
        for (JsonObject memo : objects(arr(order, "creditmemos"))) {
            memos.add(creditmemoJson(c, order, memo));
        }
        JsonObject address = orderAddress(order);
        JsonObject payment = find(data.getAsJsonArray("paymentMethods"), "code", s(order, "paymentMethod"));
        JsonObject method = find(data.getAsJsonArray("shippingMethods"), "code", s(order, "shippingMethod"));
        // while a delivery person brings an open order, the page shows them and the OTP to give them
        JsonObject delivery = order.getAsJsonObject("delivery");
        boolean delivering = delivery != null && !List.of("complete", "closed", "canceled").contains(s(order, "state"));
        JsonObject details = o("success", true, "id", s(order, "incrementId"), "incrementId", s(order, "incrementId"),
            "statusLabel", stateLabel(s(order, "state")), "state", s(order, "state"), "orderDate", shownDate(s(order, "date")),
            "shippingAddress", address.size() == 0 ? "" : formatted(address), "billingAddress", address.size() == 0 ? "" : formatted(address),
            "shippingMethod", method == null ? "" : s(method, "title"), "paymentMethod", payment == null ? "" : s(payment, "title"),
            "orderData", o("itemList", items, "totals", orderTotalsJson(c, order)),
            "invoiceList", invoices, "shipmentList", shipments, "creditmemoList", memos,
            "email", s(order, "email"), "name", (s(address, "firstname") + " " + s(address, "lastname")).trim(),
            "mobile", s(address, "telephone"), "canReorder", true, "isEligibleForDeliveryBoy", delivering, "picked", shipments.size() > 0);
        if (delivering) {
            for (String key : List.of("name", "mobile", "vehicleType", "vehicleNumber", "otp")) {
                details.addProperty(key, s(delivery, key));
            }
        }
        return details;
    }

    private static JsonObject shipmentLine(JsonObject item) {
        return o("productId", s(item, "productId"), "name", s(item, "name"), "sku", s(item, "sku"),
            "qty", String.valueOf((int) d(item, "qty")), "option", item.has("options") ? item.get("options") : new JsonArray());
    }

    private JsonObject invoiceJson(Ctx c, JsonObject order, JsonObject invoice) {
        JsonArray items = new JsonArray();
        for (JsonObject item : objects(order.getAsJsonArray("items"))) {
            if (strings(invoice.getAsJsonArray("items")).contains(s(item, "itemId"))) {
                items.add(orderItemJson(c, order, item));
            }
        }
        return o("incrementId", s(invoice, "incrementId"), "items", items, "totals", orderTotalsJson(c, order));
    }

    private JsonObject creditmemoJson(Ctx c, JsonObject order, JsonObject memo) {
        JsonArray items = new JsonArray();
        double subtotal = 0;
        for (JsonObject line : objects(memo.getAsJsonArray("items"))) {
            JsonObject item = find(order.getAsJsonArray("items"), "itemId", s(line, "itemId"));
            double row = d(item, "price") * d(line, "qty");
            subtotal += row;
            items.add(o("productId", s(item, "productId"), "name", s(item, "name"), "sku", s(item, "sku"),
                "qty", String.valueOf((int) d(line, "qty")), "option", item.has("options") ? item.get("options") : new JsonArray(),
                "price", fmt(c, d(item, "price")), "subTotal", fmt(c, row), "discountAmount", fmt(c, 0), "rowTotal", fmt(c, row)));
        }
        JsonArray totals = new JsonArray();
        totals.add(total(c, "subtotal", "Subtotal", subtotal));
        totals.add(total(c, "grand_total", "Grand Total", subtotal));
        return o("incrementId", s(memo, "incrementId"), "items", items, "totals", totals);
    }

    public synchronized JsonObject orderDetails(Req r) {
        Ctx c = ctx(r);
        return orderDetailsJson(c, order(c, r.p("orderId")));
    }

    public synchronized JsonObject searchOrders(Req r) {
        Ctx c = ctx(r);
        require(r, "orderId", "Order ID", "lastName", "Billing Last Name");
        String by = r.p("searchBy").isEmpty() ? "email" : r.p("searchBy");
        String value = by.equals("zip") ? r.p("zip") : r.p("email");
        if (value.isEmpty()) {
            throw refuse((by.equals("zip") ? "Billing ZIP Code" : "Email") + " is a required field.");
        }
        JsonObject order = find(data.getAsJsonArray("orders"), "incrementId", r.p("orderId"));
        JsonObject address = order == null ? null : orderAddress(order);
        if (order == null || !s(address, "lastname").equalsIgnoreCase(r.p("lastName"))
            || !(by.equals("zip") ? s(address, "postcode") : s(order, "email")).equalsIgnoreCase(value)) {
            throw refuse("You entered incorrect data. Please try again.");
        }
        return orderDetailsJson(c, order);
    }

    public synchronized JsonObject invoice(Req r) {
        Ctx c = ctx(r);
        JsonObject order = order(c, r.p("orderId"));
        JsonObject invoice = find(arr(order, "invoices"), "incrementId", r.p("invoiceId"));
        if (invoice == null) {
            throw refuse("The invoice was not found.");
        }
        // The invoice sheet reads the invoiced items (as itemList) and the totals.
        JsonArray lines = new JsonArray();
        for (JsonObject item : objects(order.getAsJsonArray("items"))) {
            if (strings(invoice.getAsJsonArray("items")).contains(s(item, "itemId"))) {
                lines.add(o("productId", s(item, "productId"), "name", s(item, "name"), "sku", s(item, "sku"),
                    "qty", String.valueOf((int) d(item, "qty")), "option", item.has("options") ? item.get("options") : new JsonArray(),
                    "price", fmt(c, d(item, "price")), "subTotal", fmt(c, d(item, "price") * d(item, "qty"))));
            }
        }
        return o("success", true, "incrementId", s(invoice, "incrementId"), "itemList", lines, "totals", orderTotalsJson(c, order));
    }

    /** Finds the customer's shipment by its increment id: [order, shipment]. */
    private JsonObject[] shipment(Ctx c, String incrementId) {
        for (JsonObject order : ordersOf(customer(c))) {
            JsonObject shipment = find(arr(order, "shipments"), "incrementId", incrementId);
            if (shipment != null) {
                return new JsonObject[]{order, shipment};
            }
        }
        throw refuse("The shipment was not found.");
    }

    public synchronized JsonObject shipment(Req r) {
        Ctx c = ctx(r);
        JsonObject[] found = shipment(c, r.p("shipmentId"));
        JsonArray lines = new JsonArray();
        for (JsonObject item : objects(found[0].getAsJsonArray("items"))) {
            if (strings(found[1].getAsJsonArray("items")).contains(s(item, "itemId"))) {
                lines.add(shipmentLine(item));
            }
        }
        JsonArray tracking = new JsonArray();
        tracking.add(o("id", s(found[1], "incrementId"), "carrier", s(found[1], "carrier"), "title", s(found[1], "title"),
            "number", s(found[1], "number")));
        return o("success", true, "incrementId", s(found[1], "incrementId"), "itemList", lines, "trackingData", tracking);
    }

    public synchronized JsonObject reorder(Req r) {
        Ctx c = ctx(r);
        JsonObject order = order(c, r.p("orderId"));
        JsonObject cart = cartOf(c, true);
        int added = 0;
        List<String> skipped = new ArrayList<>();
        for (JsonObject item : objects(order.getAsJsonArray("items"))) {
            JsonObject p = products.get(s(item, "productId"));
            JsonObject line = o("productId", s(item, "productId"), "childId", s(item, "childId"));
            if (p == null || stockOf(line) < d(item, "qty") || s(p, "typeId").equals("bundle")) {
                skipped.add(s(item, "name"));
                continue;
            }
            double regular = s(item, "childId").isEmpty() ? web(c, d(p, "price"))
                : web(c, d(find(p.getAsJsonObject("configurable").getAsJsonArray("variants"), "id", s(item, "childId")), "price"));
            JsonObject last = addItem(c, cart, p, s(item, "childId"), (int) d(item, "qty"), d(item, "price"),
                Math.max(regular, d(item, "price")), item.has("options") ? item.getAsJsonArray("options") : new JsonArray(),
                s(p, "typeId").equals("downloadable"), 0);
            if (item.has("links") && !last.has("links")) {
                last.add("links", item.get("links"));
            }
            added++;
        }
        if (added == 0) {
            throw refuse("None of the order's products can be ordered again.");
        }
        return ok(added + " product(s) of order #" + s(order, "incrementId") + " were added to your cart."
            + (skipped.isEmpty() ? "" : " Not available: " + String.join(", ", skipped) + "."));
    }

    private static String actionType(String type) {
        String lower = type.toLowerCase(Locale.ROOT);
        if (!List.of("cancel", "return", "exchange").contains(lower)) {
            throw refuse("Unknown request type \"" + type + "\".");
        }
        return lower;
    }

    public synchronized JsonObject actionReasons(Req r) {
        JsonArray reasons = data.getAsJsonObject("actionReasons").getAsJsonArray(actionType(r.p("actionType")));
        return o("success", true, "orderItemActionReasons", reasons);
    }

    /** Finds the customer's ordered item: [order, item]. */
    private JsonObject[] orderItem(Ctx c, String itemId) {
        for (JsonObject order : ordersOf(customer(c))) {
            JsonObject item = find(order.getAsJsonArray("items"), "itemId", itemId);
            if (item != null) {
                return new JsonObject[]{order, item};
            }
        }
        throw refuse("The ordered item was not found.");
    }

    public synchronized JsonObject itemAction(Req r) {
        Ctx c = ctx(r);
        String type = actionType(r.p("actionType"));
        JsonObject[] found = orderItem(c, r.p("orderItemId"));
        JsonObject reason = find(data.getAsJsonObject("actionReasons").getAsJsonArray(type), "code", r.p("reasonCode"));
        if (reason == null) {
            throw refuse("Choose a reason.");
        }
        JsonObject json = orderItemJson(c, found[0], found[1]);
        if (type.equals("cancel")) {
            if (!b(json, "canCancel")) {
                throw refuse("This item can't be canceled any more.");
            }
            found[1].addProperty("canceledQty", (int) d(found[1], "qty"));
            JsonObject p = products.get(s(found[1], "productId"));
            if (p != null && s(found[1], "childId").isEmpty() && p.has("qty")) {
                p.addProperty("qty", d(p, "qty") + d(found[1], "qty"));
            }
            boolean all = true;
            for (JsonObject item : objects(found[0].getAsJsonArray("items"))) {
                all &= d(item, "canceledQty") > 0;
            }
            if (all) {
                found[0].addProperty("state", "canceled");
            }
            return ok("You canceled " + s(found[1], "name") + ".");
        }
        if (!b(json, type.equals("return") ? "canReturn" : "canExchange")) {
            throw refuse("This item can't be " + (type.equals("return") ? "returned" : "exchanged") + ".");
        }
        found[1].add("request", o("type", type, "reason", s(reason, "code"), "description", r.p("description"),
            "productId", r.p("productId"), "subProductId", r.p("subProductId"), "productOptions", r.p("productOptions"), "date", today()));
        return ok("We received your " + type + " request for " + s(found[1], "name") + ".");
    }

    public synchronized JsonObject itemPickup(Req r) {
        Ctx c = ctx(r);
        JsonObject[] found = orderItem(c, r.p("itemId"));
        if (!found[1].has("request")) {
            throw refuse("Request a return or exchange of this item first.");
        }
        if (b(found[1], "pickupRequested")) {
            throw refuse("A pickup is already scheduled for this item.");
        }
        found[1].addProperty("pickupRequested", true);
        return ok("A pickup of " + s(found[1], "name") + " is scheduled.");
    }

    public synchronized JsonObject itemTracking(Req r) {
        Ctx c = ctx(r);
        JsonObject[] found = orderItem(c, r.p("itemId"));
        JsonObject shipment = shipmentOf(found[0], found[1]);
        if (shipment == null) {
            throw refuse("This item has not shipped yet.");
        }
        return o("success", true, "shipper", o("name", s(shipment, "carrier"), "trackingNumber", s(shipment, "number"),
            "webviewUrl", c.base + "track/" + s(shipment, "number")),
            "trackings", arr(shipment, "events"));
    }

    /** The shipment [number]'s tracking page: its events, latest first; null when there is no such shipment. */
    public synchronized String trackingPage(String number) {
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            JsonObject shipment = find(order.getAsJsonArray("shipments"), "number", number);
            if (shipment != null) {
                StringBuilder page = new StringBuilder("<html><head><title>Tracking ").append(number).append("</title></head><body><h1>")
                    .append(s(shipment, "carrier")).append(' ').append(number).append("</h1>");
                List<JsonObject> events = new ArrayList<>(objects(arr(shipment, "events")));
                java.util.Collections.reverse(events);
                for (JsonObject event : events) {
                    page.append("<p>").append(s(event, "date")).append(' ').append(s(event, "time")).append(" - ")
                        .append(s(event, "activity")).append(", ").append(s(event, "comment")).append("</p>");
                }
                return page.append("</body></html>").toString();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- wishlist

    private JsonObject wishlistCustomer(Ctx c) {
        if (c.customer == null) {
            throw new Refused("Please sign in to use your wishlist.", "customerNotExist");
        }
        return c.customer;
    }

    public synchronized JsonObject wishlist(Req r) {
        Ctx c = ctx(r);
        List<JsonObject> items = objects(arr(wishlistCustomer(c), "wishlist"));
        int size = (int) d(data.getAsJsonObject("settings"), "listPageSize");
        int page = Math.max(1, r.i("pageNumber", 1));
        JsonArray list = new JsonArray();
        for (JsonObject item : items.subList(Math.min((page - 1) * size, items.size()), Math.min(page * size, items.size()))) {
            JsonObject p = product(s(item, "productId"));
            double[] price = prices(c, p);
            list.add(o("id", s(item, "id"), "productId", s(p, "id"), "name", name(c, p), "description", s(item, "comment"),
                "qty", String.valueOf((int) d(item, "qty")), "price", shown(c, price[0]), "finalPrice", shown(c, price[1]),
                "formattedPrice", fmt(c, price[0]), "formattedFinalPrice", fmt(c, price[1]),
                "thumbNail", url(c, strings(arr(p, "images")).get(0)), "dominantColor", s(p, "dominantColor"),
                "options", new JsonArray(), "availability", stock(p) > 0 ? "In stock" : "Out of stock",
                "isInRange", price[1] < price[0], "isAvailable", stock(p) > 0));
        }
        return o("success", true, "totalCount", items.size(), "wishList", list);
    }

    public synchronized JsonObject wishlistAdd(Req r) {
        Ctx c = ctx(r);
        JsonObject customer = wishlistCustomer(c);
        JsonObject p = product(r.p("productId"));
        JsonObject item = find(arr(customer, "wishlist"), "productId", s(p, "id"));
        if (item != null) {
            JsonObject answer = ok(name(c, p) + " is already in your wishlist.");
            put(answer, "itemId", s(item, "id"));
            return answer;
        }
        item = o("id", newId(), "productId", s(p, "id"), "qty", 1, "comment", "");
        arr(customer, "wishlist").add(item);
        JsonObject answer = ok("You added " + name(c, p) + " to your wishlist.");
        put(answer, "itemId", s(item, "id"));
        return answer;
    }

    private JsonObject wishlistItem(JsonObject customer, String itemId) {
        JsonObject item = find(arr(customer, "wishlist"), "id", itemId);
        if (item == null) {
            throw refuse("The wishlist item was not found.");
        }
        return item;
    }

    public synchronized JsonObject wishlistRemove(Req r) {
        Ctx c = ctx(r);
        JsonObject customer = wishlistCustomer(c);
        JsonObject item = wishlistItem(customer, r.p("itemId"));
        arr(customer, "wishlist").remove(item);
        return ok("You removed " + name(c, product(s(item, "productId"))) + " from your wishlist.");
    }

    public synchronized JsonObject wishlistComment(Req r) {
        Ctx c = ctx(r);
        JsonObject item = wishlistItem(wishlistCustomer(c), r.p("itemId"));
        if (!r.p("qty").isEmpty()) {
            int qty = r.i("qty", 0);
            if (qty < 1) {
                throw refuse("Enter a quantity of at least 1.");
            }
            item.addProperty("qty", qty);
        }
        item.addProperty("comment", r.p("comment"));
        return ok("You updated your wishlist.");
    }

    public synchronized JsonObject wishlistToCart(Req r) {
        Ctx c = ctx(r);
        JsonObject customer = wishlistCustomer(c);
        JsonObject item = wishlistItem(customer, r.p("itemId"));
        JsonObject p = product(s(item, "productId"));
        if (hasRequiredOptions(p)) {
            throw refuse("Choose the options of " + name(c, p) + " on its page.");
        }
        int qty = r.p("qty").isEmpty() ? (int) d(item, "qty") : r.i("qty", 0);
        if (qty < 1) {
            throw refuse("Enter a quantity of at least 1.");
        }
        addItem(c, cartOf(c, true), p, "", qty, unitPrice(c, p, qty), web(c, d(p, "price")), new JsonArray(), false, 0);
        arr(customer, "wishlist").remove(item);
        return ok("You moved " + name(c, p) + " to your shopping cart.");
    }

    public synchronized JsonObject wishlistShare(Req r) {
        Ctx c = ctx(r);
        JsonObject customer = wishlistCustomer(c);
        require(r, "emails", "Email");
        List<String> emails = new ArrayList<>();
        for (String email : r.p("emails").split(",")) {
            if (!EMAIL.matcher(email.trim()).matches()) {
                throw refuse("\"" + email.trim() + "\" is not a valid email address.");
            }
            emails.add(email.trim());
        }
        if (arr(customer, "wishlist").size() == 0) {
            throw refuse("Your wishlist is empty.");
        }
        // The share is only recorded and no email is sent, unlike Magento, which emails the
        // wishlist to each address.
        data.getAsJsonArray("wishlistShares").add(o("customerId", s(customer, "id"), "emails", emails,
            "message", r.p("message"), "date", today()));
        return ok("Your wishlist has been shared.");
    }

    // ---------------------------------------------------------------- scratch cards

    private static String cardStatus(JsonObject card) {
        return b(card, "scratched") ? "scratched" : LocalDate.parse(s(card, "expiryDate")).isBefore(LocalDate.now()) ? "expired" : "unscratched";
    }

    public synchronized JsonObject scratchCards(Req r) {
        JsonObject customer = customer(ctx(r));
        JsonArray cards = new JsonArray();
        for (JsonObject card : objects(data.getAsJsonArray("scratchCards"))) {
            if (s(card, "customerId").equals(s(customer, "id"))) {
                String status = cardStatus(card);
                cards.add(o("id", (int) d(card, "id"), "scratchCardValue", s(card, "value"), "scratchCardText", s(card, "text"),
                    "expiryDate", shownDate(s(card, "expiryDate")), "status", status,
                    "couponCode", status.equals("scratched") ? s(card, "couponCode") : ""));
            }
        }
        return o("success", true, "scratchCards", cards);
    }

    public synchronized JsonObject scratch(Req r) {
        JsonObject customer = customer(ctx(r));
        JsonObject card = find(data.getAsJsonArray("scratchCards"), "id", r.p("cardId"));
        if (card == null || !s(card, "customerId").equals(s(customer, "id"))) {
            throw refuse("The scratch card was not found.");
        }
        switch (cardStatus(card)) {
            case "scratched": throw refuse("This card is already scratched.");
            case "expired": throw refuse("This card has expired.");
            default: break;
        }
        card.addProperty("scratched", true);
        return ok("You won " + s(card, "value") + " " + s(card, "text").toLowerCase(Locale.ROOT)
            + (s(card, "couponCode").isEmpty() ? "." : ": use code " + s(card, "couponCode") + "."));
    }

    /** The cart count that every answer carries. */
    synchronized int cartCount(Req r) {
        return cartCount(ctx(r));
    }

    static String toJson(JsonElement element) {
        return new Gson().toJson(element);
    }
}
