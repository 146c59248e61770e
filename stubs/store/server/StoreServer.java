// Stands in for the store's Magento-style mobile API, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers exactly the calls of app.network.ApiClient from the state of Store (seeded from
// store.json beside this file, kept in memory), and serves each image as one solid square of its own colour.
package store.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * The store server. {@code main} serves until stopped; tests use {@link #start(int)} (0 = a free port) and
 * {@link #stop()}, and look at what the store holds through {@link #store()}.
 */
public final class StoreServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Function<Store.Req, JsonObject>> routes = new HashMap<>();
    private final byte[][] pictures = new byte[PICTURE_COLOURS.length][];

    private StoreServer(int port) throws IOException {
        store = Store.fromResource();
        for (int i = 0; i < pictures.length; i++) {
            pictures[i] = picture(PICTURE_COLOURS[i]);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "store-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        route();
    }

    /** Starts a store server on 127.0.0.1 and [port] (0 for a free one); {@link #port()} tells which. */
    public static StoreServer start(int port) throws IOException {
        StoreServer server = new StoreServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at (the preference "storeUrl"). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Serves on the port given as the first argument, else the system property store.port, else 8080. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("store.port", 8080);
        StoreServer server = start(port);
        System.out.println("Store server listening on " + server.url());
    }

    private void route() {
        Store s = store;
        // home and catalog
        get("home", s::home);
        get("catalog/category", s::categoryPage);
        get("catalog/products", s::catalogProducts);
        get("catalog/suggestions", s::suggestions);
        get("catalog/terms", s::searchTerms);
        get("catalog/advanced-search", s::advancedSearchForm);
        get("catalog/compare", s::compareList);
        post("catalog/compare/add", s::compareAdd);
        get("cms/page", s::cmsPage);
        post("cms/contact", s::contact);
        // product
        get("product", s::product);
        get("product/reviews", s::productReviews);
        get("product/review-form", s::reviewForm);
        post("product/reviews", s::submitReview);
        get("product/share-status", s::shareStatus);
        post("product/reseller-price", s::resellerPrice);
        post("product/alert/price", s::priceAlert);
        post("product/alert/stock", s::stockAlert);
        // cart and checkout
        get("cart", s::cart);
        post("cart/add", s::cartAdd);
        post("cart/update", s::cartUpdate);
        post("cart/remove", s::cartRemove);
        post("cart/empty", s::cartEmpty);
        post("cart/coupon", s::cartCoupon);
        get("checkout/shipping-methods", s::shippingMethods);
        get("checkout/review", s::checkoutReview);
        post("checkout/place-order", s::placeOrder);
        // customer
        post("customer/otp", s::requestOtp);
        post("customer/otp/verify", s::verifyOtp);
        post("customer/login", s::login);
        get("customer/exists", s::customerExists);
        get("customer/signup-form", s::signupForm);
        post("customer/signup", s::signup);
        post("customer/forgot-password", s::forgotPassword);
        post("customer/logout", s::logout);
        post("customer/fcm-token", s::fcmToken);
        get("customer/account", s::account);
        get("customer/account-info", s::accountInfo);
        post("customer/account-info", s::saveAccountInfo);
        get("customer/addresses", s::addresses);
        get("customer/address", s::address);
        post("customer/address", s::saveAddress);
        post("customer/address/delete", s::deleteAddress);
        get("customer/bank", s::bank);
        post("customer/bank", s::saveBank);
        get("customer/referral", s::referral);
        get("customer/notifications", s::notifications);
        get("customer/reviews", s::myReviews);
        get("customer/review", s::reviewDetails);
        get("customer/downloads", s::downloads);
        get("customer/download", s::download);
        // orders
        get("orders", s::orders);
        get("orders/details", s::orderDetails);
        get("orders/search", s::searchOrders);
        get("orders/invoice", s::invoice);
        get("orders/shipment", s::shipment);
        post("orders/reorder", s::reorder);
        get("orders/items/reasons", s::actionReasons);
        post("orders/items/action", s::itemAction);
        post("orders/items/pickup", s::itemPickup);
        get("orders/items/tracking", s::itemTracking);
        // wishlist
        get("wishlist", s::wishlist);
        post("wishlist/add", s::wishlistAdd);
        post("wishlist/remove", s::wishlistRemove);
        post("wishlist/comment", s::wishlistComment);
        post("wishlist/to-cart", s::wishlistToCart);
        post("wishlist/share", s::wishlistShare);
        // reseller extras
        get("earnings/summary", s::earnings);
        get("scratch-cards", s::scratchCards);
        post("scratch-cards/scratch", s::scratch);
    }

    private void get(String path, Function<Store.Req, JsonObject> call) {
        routes.put("GET /" + path, call);
    }

    private void post(String path, Function<Store.Req, JsonObject> call) {
        routes.put("POST /" + path, call);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/images/")) {
                // Unlike the store, which serves each product's own picture, every image here is a
                // plain square whose colour comes only from the hash of its path, so one URL
                // always gets the same colour.
                send(exchange, 200, "image/png", pictures[Math.floorMod(path.hashCode(), pictures.length)]);
                return;
            }
            if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                // Unlike the store, which sends the downloadable file itself, every file here is a
                // short body naming it; only the ".pdf" ending changes the content type.
                send(exchange, 200, name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream",
                    ("%PDF-1.4\n% " + name + " from the store server\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/pay/")) {
                String[] parts = path.substring("/pay/".length()).split("/");
                String page = store.paymentPage(parts[0], parts.length > 1 ? parts[1] : "", base);
                if (page == null) {
                    send(exchange, 404, "text/plain", "No such order".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.startsWith("/track/")) {
                String page = store.trackingPage(path.substring("/track/".length()));
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                    (page == null ? "No such shipment" : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Store.Req, JsonObject> call = routes.get(exchange.getRequestMethod() + " " + path);
            if (call == null) {
                send(exchange, 404, "application/json", "{\"success\":false,\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream body = exchange.getRequestBody()) {
                parseForm(new String(body.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Store.Req req = new Store.Req(params, base);
            JsonObject answer;
            try {
                answer = call.apply(req);
            } catch (Store.Refused refused) {
                answer = Store.o("success", false, "message", refused.getMessage(), "otherError", refused.otherError);
            } catch (IllegalStateException | ClassCastException | NumberFormatException | UnsupportedOperationException e) {
                answer = Store.o("success", false, "message", "The request is not well formed.");
            }
            if (!answer.has("cartCount")) {
                answer.addProperty("cartCount", store.cartCount(req));
            }
            String eTag = Store.md5(Store.toJson(answer));
            if (eTag.equals(params.get("eTag"))) {
                exchange.sendResponseHeaders(304, -1);
                exchange.close();
                return;
            }
            answer.addProperty("eTag", eTag);
            send(exchange, 200, "application/json; charset=utf-8", Store.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", ("{\"success\":false,\"message\":\"" + e + "\"}")
                .replace('\n', ' ').getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The light colours of the images: dark text stays readable on each. */
    private static final int[] PICTURE_COLOURS = {0x90CAF9, 0xA5D6A7, 0xFFCC80, 0xCE93D8, 0xEF9A9A, 0x80CBC4,
        0xFFF59D, 0xBCAAA4, 0xB0BEC5, 0xF48FB1, 0xC5E1A5, 0x9FA8DA};

    /** An image of the store (stand-in art): a 64x64 PNG, one solid square of [colour]; an image's path picks one. */
    private static byte[] picture(int colour) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
