// Stands in for the app's servers: the Evdarex REST API (colour search, favourite palettes, stores,
// favourite stores, the LTPA identity call that gives the WC tokens), RevTrax coupons, the UGC
// photo upload and the Vibes push API (device registration, push token, person, events). A small
// local HTTP program (JDK HttpServer on the loopback address); every answer is computed from the
// request, colours and stores come from data.json beside it, favourites and registrations are kept
// in memory. The app reaches it through the setting bellatec.server.url.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {
    // Path prefixes, as the app's service types build their base URLs from the server setting.
    static final String EVDAREX = "/evdarex/";
    static final String COLOR = EVDAREX + "ecomm/color-visualization/services/color/";
    static final String STORE = EVDAREX + "ecomm/store-locator/services/store/";
    static final String USER_OBJECTS = EVDAREX + "ecomm/cor/user-objects/";
    static final String LTPA = EVDAREX + "mobile-api/ltpaidentity";
    static final String REVTRAX = "/revtrax/";
    /** The UGC paths are absolute in the app, so they sit at the root. */
    static final String UGC = "/v1/reels/";
    /** The Vibes push API: devices and what they sent. */
    static final String VIBES = "/vibes/";

    private static final Pattern GEO = Pattern.compile("geocoord/lnglat/lat/([^/]+)/lng/([^/]+)");
    private static final Pattern FAVORITE_STORE = Pattern.compile("urn:store:(.+)");

    private final HttpServer server;
    private final Catalog catalog;
    /**
     * Favourites, favourite stores, tokens, registrations, photos and devices are held only in
     * this object, so stop() or a restart loses them all.
     */
    private final Favorites favorites = new Favorites();
    private final Map<String, Set<String>> favoriteStores = new HashMap<>();
    /** email -> {wcToken, wcTrustedToken}, and wcToken -> email */
    private final Map<String, String[]> tokensByUser = new HashMap<>();
    private final Map<String, String> userByToken = new HashMap<>();
    private final Set<String> revTraxRegistrations = new HashSet<>();
    /** uploaded photo id -> reel id */
    private final Map<String, String> photos = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Vibes device id -> what the device sent (device, push_token, external_person_id, events); id -> auth token */
    private final Map<String, JsonObject> vibesDevices = new LinkedHashMap<>();
    private final Map<String, String> vibesAuthTokens = new HashMap<>();

    private LocalServer(HttpServer server, Catalog catalog) {
        this.server = server;
        this.catalog = catalog;
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static LocalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalServer local = new LocalServer(http, Catalog.load());
        // No executor is set: one thread answers the requests in turn, so the state needs no locks.
        http.createContext("/", local::handle);
        http.start();
        return local;
    }

    /** The base URL to give the app as bellatec.server.url, ending with "/". */
    public String url() {
        String host = server.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalServer local = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Local server stand-in at " + local.url());
    }

    // ---- plumbing

    private static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    query.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String cookie(String name) {
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            if (cookies == null) return null;
            for (String line : cookies) {
                for (String c : line.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) return kv[1];
                }
            }
            return null;
        }

        String param(String name) {
            String v = query.get(name);
            return v == null || v.isBlank() ? null : v;
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, List<String>> headers = new HashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply xml(String xml) {
            return new Reply(200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("message", message);
            return json(status, o);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(new Request(exchange));
        } catch (RuntimeException e) {
            // malformed JSON, numbers or dates in the request
            reply = Reply.error(400, "bad request: " + e.getMessage());
        }
        reply.headers.forEach((name, values) -> exchange.getResponseHeaders().put(name, values));
        if (reply.body.length == 0) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply route(Request r) {
        String p = r.path;
        if (p.startsWith(COLOR)) return color(r, p.substring(COLOR.length()));
        if (p.startsWith(STORE) && r.method.equals("GET")) return stores(r, p.substring(STORE.length()));
        if (p.startsWith(USER_OBJECTS)) return favoriteStores(r, p.substring(USER_OBJECTS.length()));
        if (p.equals(LTPA) && r.method.equals("POST")) return ltpaIdentity(r);
        if (p.startsWith(REVTRAX)) return revTrax(r, p.substring(REVTRAX.length()));
        if (p.startsWith(UGC) && r.method.equals("POST")) return ugc(r, p.substring(UGC.length()));
        if (p.startsWith(VIBES)) return vibes(r, p.substring(VIBES.length()));
        return Reply.error(404, "no such service: " + r.method + " " + p);
    }

    // ---- Evdarex: colours and favourite palettes

    private Reply color(Request r, String rest) {
        if (r.method.equals("POST") && rest.equals("SW/query")) {
            JsonObject request = r.json().getAsJsonObject();
            return Reply.json(200, catalog.search(request.has("term") ? request.get("term").getAsString() : null));
        }
        if (r.method.equals("GET") && rest.startsWith("SW/")) {
            JsonObject color = catalog.color(rest.substring(3));
            return color == null ? Reply.error(404, "no colour " + rest.substring(3)) : Reply.json(200, color);
        }
        String user = user(r);
        if (user == null) return Reply.error(401, "not signed in");
        if (r.method.equals("GET") && rest.equals("favorites")) return Reply.json(200, favorites.all(user));
        if (r.method.equals("GET") && rest.startsWith("favorites/delta/")) {
            String since = rest.substring("favorites/delta/".length());
            JsonObject delta = new JsonObject();
            try {
                delta.add("favorites", favorites.changedSince(user, Instant.parse(since)));
            } catch (DateTimeParseException e) {
                return Reply.error(400, "timestamp is not an ISO-8601 instant: " + since);
            }
            delta.addProperty("timestamp", Instant.now().toString());
            return Reply.json(200, delta);
        }
        if (r.method.equals("POST") && rest.equals("favorite/put")) {
            return Reply.json(200, favorites.put(user, r.json().getAsJsonArray()));
        }
        if (r.method.equals("POST") && rest.equals("favorite/delete")) {
            return serviceResponse(favorites.delete(user, r.json().getAsJsonArray()));
        }
        if (r.method.equals("POST") && rest.equals("favorite/name/put")) {
            return serviceResponse(favorites.rename(user, r.json().getAsJsonArray()));
        }
        return Reply.error(404, "no such colour service: " + r.method + " " + rest);
    }

    private static Reply serviceResponse(int count) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "OK");
        o.addProperty("count", count);
        return Reply.json(200, o);
    }

    /** The signed-in user: by the WCToken header the favourite calls carry, else by the WCToken cookie. */
    private String user(Request r) {
        String token = r.header("WCToken");
        if (token == null) token = r.cookie("WCToken");
        return token == null ? null : userByToken.get(token);
    }

    // ---- Evdarex: stores and favourite stores

    private Reply stores(Request r, String rest) {
        Matcher geo = GEO.matcher(rest);
        if (geo.matches()) {
            return Reply.json(200, catalog.storesNear(Double.parseDouble(geo.group(1)), Double.parseDouble(geo.group(2)),
                    r.param("storeTypes")));
        }
        if (!rest.isEmpty() && !rest.contains("/")) return Reply.json(200, catalog.storesNearZip(rest, r.param("storeTypes")));
        return Reply.error(404, "no such store service: " + rest);
    }

    private Reply favoriteStores(Request r, String rest) {
        String user = user(r);
        if (user == null) return Reply.error(401, "not signed in");
        Set<String> own = favoriteStores.computeIfAbsent(user, u -> new LinkedHashSet<>());
        if (r.method.equals("GET") && rest.equals("store")) {
            JsonArray result = new JsonArray();
            for (String number : own) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("storeNumber", number);
                favorite.add("store", catalog.store(number));
                result.add(favorite);
            }
            return Reply.json(200, result);
        }
        Matcher m = FAVORITE_STORE.matcher(rest);
        if (m.matches() && r.method.equals("PUT")) {
            if (catalog.store(m.group(1)) == null) return Reply.error(404, "no store " + m.group(1));
            own.add(m.group(1));
            return new Reply(204, null, new byte[0]);
        }
        if (m.matches() && r.method.equals("DELETE")) {
            return own.remove(m.group(1)) ? new Reply(204, null, new byte[0]) : Reply.error(404, "not a favourite store: " + m.group(1));
        }
        return Reply.error(404, "no such user-object service: " + r.method + " " + rest);
    }

    // ---- Evdarex: LTPA identity (sign-in -> WC tokens)

    /** Needs a bearer token and the user's email; the user keeps the same WC tokens across sign-ins. */
    private Reply ltpaIdentity(Request r) {
        String authorization = r.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.substring(7).isBlank()) {
            return Reply.error(401, "a Bearer token is needed");
        }
        JsonObject body = r.json().getAsJsonObject();
        String email = body.has("email") && !body.get("email").isJsonNull() ? body.get("email").getAsString().trim() : "";
        if (email.isEmpty()) return Reply.error(400, "email is missing");
        String user = email.toLowerCase(Locale.ROOT);
        // Tokens never expire here, and an email keeps its pair whatever its case until a restart.
        // Only the first token is mapped back to the user.
        String[] tokens = tokensByUser.computeIfAbsent(user, u -> new String[] {newToken(), newToken()});
        userByToken.put(tokens[0], user);
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", hash(user).substring(0, 16));
        profile.addProperty("email", email);
        profile.addProperty("wcToken", tokens[0]);
        profile.addProperty("wcTrustedToken", tokens[1]);
        Reply reply = Reply.json(200, profile);
        reply.headers.put("Set-Cookie", List.of("WCToken=" + tokens[0] + "; Path=/", "WCTrustedToken=" + tokens[1] + "; Path=/"));
        return reply;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    // ---- RevTrax: user id registration and coupons

    private Reply revTrax(Request r, String rest) {
        if (!r.method.equals("GET")) return Reply.error(404, "no such RevTrax service: " + r.method + " " + rest);
        if (rest.equals("RevTrax/util/uidreg")) {
            String missing = missing(r, "merchantId", "programId", "uid", "userId", "password");
            if (missing != null) return Reply.xml("<error>" + missing + " is missing</error>");
            revTraxRegistrations.add(r.param("merchantId") + "|" + r.param("programId") + "|" + r.param("uid"));
            return Reply.xml("<registration><status>registered</status><programId>" + xml(r.param("programId"))
                    + "</programId><uid>" + xml(r.param("uid")) + "</uid></registration>");
        }
        if (rest.equals("lr/inside/bcrsimple")) {
            String missing = missing(r, "merchantId", "programId", "uid", "apiKey");
            if (missing != null) return Reply.xml("<error>" + missing + " is missing</error>");
            if (!revTraxRegistrations.contains(r.param("merchantId") + "|" + r.param("programId") + "|" + r.param("uid"))) {
                return Reply.xml("<error>uid is not registered for program " + xml(r.param("programId")) + "</error>");
            }
            String barcode = barcode(r.param("programId"), r.param("uid"));
            String host = r.header("Host");
            String imageUrl = "http://" + host + REVTRAX + "barcode/" + barcode + ".png";
            return Reply.xml("<coupon><programId>" + xml(r.param("programId")) + "</programId><uid>" + xml(r.param("uid"))
                    + "</uid><fullBarcode>" + barcode + "</fullBarcode><mobileImageUrl>" + xml(imageUrl)
                    + "</mobileImageUrl></coupon>");
        }
        Matcher image = Pattern.compile("barcode/([0-9]{1,32})\\.png").matcher(rest);
        if (image.matches()) return new Reply(200, "image/png", barcodeImage(image.group(1)));
        return Reply.error(404, "no such RevTrax service: " + rest);
    }

    private static String missing(Request r, String... names) {
        for (String name : names) {
            if (r.param(name) == null) return name;
        }
        return null;
    }

    /** A 16-digit barcode number derived from the program id and the user id. */
    private static String barcode(String programId, String uid) {
        String h = hash(programId + "|" + uid);
        StringBuilder digits = new StringBuilder();
        // Each digit is one hash byte mod 10, so 0 to 5 (26 bytes each) come up slightly more
        // often than 6 to 9 (25 each).
        for (int i = 0; i < 16; i++) digits.append(Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16) % 10);
        return digits.toString();
    }

    /** Draws the number as bars: each digit gives four bars, wide for its 1 bits. */
    private static byte[] barcodeImage(String digits) {
        // Each digit takes 4 bars 8 pixels apart, plus a 10-pixel margin each side: 16 digits give
        // 20 + 16 * 32 = 532 pixels.
        int width = 20 + digits.length() * 4 * 8;
        BufferedImage image = new BufferedImage(width, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, 80);
        g.setColor(Color.BLACK);
        int x = 10;
        for (char c : digits.toCharArray()) {
            for (int bit = 0; bit < 4; bit++) {
                int bar = ((c - '0') >> bit & 1) == 1 ? 5 : 2;
                g.fillRect(x, 8, bar, 64);
                x += 8;
            }
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- UGC: photo upload and submit

    private Reply ugc(Request r, String rest) {
        String reel = r.param("reel_id");
        if (reel == null) return Reply.error(400, "reel_id is missing");
        if (rest.equals("upload")) {
            byte[] photo = multipartFile(r);
            if (photo == null || photo.length == 0) return Reply.error(400, "no photo in the upload");
            // The id depends only on the bytes, so the same photo uploaded to a second reel is
            // moved to that reel.
            String id = hash(photo).substring(0, 24);
            photos.put(id, reel);
            return photoReply(id, "uploaded");
        }
        if (rest.equals("submit")) {
            String photoId = r.param("photo[0].id");
            if (photoId == null || !reel.equals(photos.get(photoId))) {
                return Reply.error(404, "no photo " + photoId + " uploaded to reel " + reel);
            }
            String id = hash(reel + "|" + photoId + "|" + r.query.get("email_address") + "|" + r.query.get("display_name")
                    + "|" + r.query.get("photo[0].caption")).substring(0, 24);
            return photoReply(id, "submitted");
        }
        return Reply.error(404, "no such UGC service: " + rest);
    }

    private static Reply photoReply(String id, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("status", status);
        return Reply.json(200, o);
    }

    /** The content of the multipart body's file part (the first part if none has a file name). */
    private static byte[] multipartFile(Request r) {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String first = null;
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            if (part.substring(0, headersEnd).contains("filename=")) return content.getBytes(StandardCharsets.ISO_8859_1);
            if (first == null) first = content;
        }
        return first == null ? null : first.getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- Vibes push API: devices, push tokens, people, events

    private static final Pattern VIBES_DEVICE = Pattern.compile("devices/([0-9a-f]+)/(push_token|assign|events)");

    /**
     * A device registers with its details and gets its id and auth token; its later calls need the token
     * ("Authorization: MobileAppToken ..."). GET devices lists what every device sent.
     */
    private Reply vibes(Request r, String rest) {
        if (rest.equals("devices") && r.method.equals("GET")) {
            JsonArray all = new JsonArray();
            vibesDevices.values().forEach(all::add);
            return Reply.json(200, all);
        }
        if (rest.equals("devices") && r.method.equals("POST")) {
            JsonObject device = r.json().getAsJsonObject().getAsJsonObject("device");
            if (device == null) return Reply.error(400, "device is missing");
            // The id includes the number of devices so far, so the same details registered twice
            // get two different ids.
            String id = hash(device + "|" + vibesDevices.size()).substring(0, 32);
            String token = hash("auth|" + id + "|" + device);
            JsonObject kept = new JsonObject();
            kept.addProperty("device_id", id);
            kept.add("device", device);
            kept.add("events", new JsonArray());
            vibesDevices.put(id, kept);
            vibesAuthTokens.put(id, token);
            JsonObject credential = new JsonObject();
            credential.addProperty("device_id", id);
            credential.addProperty("auth_token", token);
            JsonObject answer = new JsonObject();
            answer.add("device", credential);
            return Reply.json(201, answer);
        }
        Matcher m = VIBES_DEVICE.matcher(rest);
        if (!m.matches()) return Reply.error(404, "no such Vibes service: " + r.method + " " + rest);
        JsonObject kept = vibesDevices.get(m.group(1));
        if (kept == null) return Reply.error(404, "no device " + m.group(1));
        if (!("MobileAppToken " + vibesAuthTokens.get(m.group(1))).equals(r.header("Authorization"))) {
            return Reply.error(401, "not this device's auth token");
        }
        JsonObject body = r.json().getAsJsonObject();
        if (m.group(2).equals("push_token") && r.method.equals("PUT")) {
            JsonObject device = body.getAsJsonObject("device");
            if (device == null || !device.has("push_token")) return Reply.error(400, "push_token is missing");
            kept.add("push_token", device.get("push_token"));
        } else if (m.group(2).equals("assign") && r.method.equals("POST")) {
            if (!body.has("external_person_id")) return Reply.error(400, "external_person_id is missing");
            kept.add("external_person_id", body.get("external_person_id"));
        } else if (m.group(2).equals("events") && r.method.equals("POST")) {
            if (!body.has("events")) return Reply.error(400, "events are missing");
            kept.getAsJsonArray("events").addAll(body.getAsJsonArray("events"));
        } else {
            return Reply.error(404, "no such Vibes service: " + r.method + " " + rest);
        }
        return new Reply(204, null, new byte[0]);
    }

    private static String hash(String s) {
        return hash(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
