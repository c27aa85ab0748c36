/*
 * Stands in for the app's backend server (the REST API behind the base URL in app/di/network/NetworkModule.kt)
 * in runs and tests: the JDK's HTTP server on 127.0.0.1, its state in memory per instance, the catalogue read
 * from catalogue.json beside this file. Start: BackendServer.start(0).baseUrl() (port 0 = any free port);
 * stop(). Every JSON answer is the envelope the app's models parse (ApiResponseGeneric/ApiListResponseGeneric):
 * "Status" 1 = done (other numbers with a "Message" = refused), "Result", and "TotalPages" for lists.
 * Token: header "token" (the same as "Token"), or "Authorization: Bearer <token>"; a missing or unknown token on
 * a non-public path gets HTTP 401. Outside services are plain stand-ins: the SMS code is printed and readable
 * with lastCodeFor(mobile); orders stay unpaid until pay(orderId); market receipts are refused until
 * approveMarketPurchase(purchaseToken).
 *
 * Paths declared by app/network/api/*Api.kt are served as declared. Paths chosen here for the calls no
 * interface declares yet (for the Router interfaces). Field names are matched case-insensitively in the
 * query, the JSON body or its "request" object, so Request<X> bodies and query parameters both work.
 *  GET  api/v1.0/Client/CheckForUpdate                                  -> ClientInfoResponse
 *  GET  api/v1.0/Customer/GetUserInfo                                   -> String (first name)
 *  GET  api/v1.0/Content/GetFirstPage ?PageIndex&PageSize&AgeRangeId&CategoryId -> FirstPageResponse
 *  POST api/v1.0/Content/GetFirstPageByPlatformPaging Request<GetFirstPageByPlatformPagingRequest> (EntityId =
 *       section id) -> list of Content
 *  GET  api/v1.0/Content/GetBannerList ?Position&PageSize&Order         -> BannerResponse
 *  GET  api/v1.0/Content/GetBanner ?BannerId                            -> SingleBannerResponse
 *  POST api/v1.0/Content/PostEvent EventRequest                         -> nothing
 *  POST api/v1.0/Content/GetCategoryList Request<CategoryRequest> (requestId = parent) -> CategoryResponse
 *  GET  api/v1.0/Content/GetCategories ?Type (genre|channel)            -> CategoryResponse
 *  GET  api/v1.0/Content/GetContentById ?ContentId&Season&AgeRangeId    -> Content (also getContentDetails,
 *       getAcademyContent)
 *  POST api/v1.0/Content/GetContent Request<ContentRequest>             -> Content
 *  GET  api/v1.0/Content/GetSimilarContent ?ContentId                   -> Content
 *  POST api/v1.0/Content/GetContentList Request<ContentListRequest|SearchRequest> (RequestID = related to)
 *       -> GetContentListResponse (also carries "RelatedContents")
 *  POST api/v1.0/Content/GetContentByCategory RequestContentByCategory  -> ContentByCategoryResponse
 *  POST api/v1.0/Content/GetRelatedContents Request<SearchRequest>      -> GetRelatedContentsResponse
 *  POST api/v1.0/Content/GetContentCollection Request<ContentCollectionRequest> -> CollectionMainContent
 *  GET  api/v1.0/Content/Search ?Title&AgeRangeId&PageIndex&PageSize    -> SearchResponse
 *  GET  api/v1.0/Content/GetSearchHistory ?PageIndex&PageSize           -> SearchHistoryListResponse
 *  POST api/v1.0/Content/AddFavorite, RemoveFavorite Request<AddToFavoritesRequest> -> nothing
 *  POST api/v1.0/Content/GetCustomerFavorites Request<SearchRequest>    -> CustomerFavoritesResponse
 *  POST api/v1.0/Content/Like, DisLike Request<LikeRequest>             -> LikeResponse
 *  POST api/v1.0/Content/SetWatchVideoHistory SetWatchVideoHistoryRequest -> nothing
 *  GET  api/v1.0/Content/GetContentHistory ?PageIndex&PageSize          -> ContentHistoryResponse
 *  GET  api/v1.0/Content/GetUnfinishedVideos ?PageIndex&PageSize        -> GetCustomerUnfinishedVideoResponse
 *  GET  api/v1.0/Person/GetPersonContents ?PersonId&ZoneId&PageIndex&PageSize&KeyWords -> GetPersonResponse
 *  GET  api/v1.0/Comment/GetComments ?ContentId&ParentId&Sort&SortBy&PageIndex&PageSize -> list of CommentResponse
 *  POST api/v1.0/Comment/AddComment Request<AddCommentRequest>          -> nothing (Status 2 + Message for a
 *       template comment)
 *  POST api/v1.0/Comment/ReportSpoiler ReportSpoilCommentRequest        -> ReportSpoilCommentResponse
 *  GET  api/v1.0/Comment/GetCommentsUserAct ?CommentId&PageIndex&PageSize -> UserActCommentsResponse
 *       (Comments items: Id, ContentId, Title, Comment, Answer, ParentId, CreateDate)
 *  POST api/v1.0/Page/GetPage Request<GetPageRequest> (RequestSearch = page name) -> GetPageResponse
 *  GET  api/v1.0/Report/GetReportItems ?PageIndex&PageSize              -> ReportItemResponse
 *  POST api/v1.0/Report/SendReport ReportContent                        -> nothing
 * Models no file holds yet: GetPackageResponse items carry Id, PackageId, PackageName, Price, FinalPrice,
 * DiscountPercent, Duration (days), Sku, PackageDescription, Free (0/1), UsedBefore; RewardListItem carries Id,
 * Name, Price, Operator, OperatorTitle, TypeId, TypeTitle, Volume, ImagePath, CanSelect (also as Title, Type (the type's
 * title), Internet*, RequiredScore, ImageUrl, CanClaim, the names the app's RewardListItem reads).
 * Files: files/img/<name>.png, files/video/<episode>_<quality>.mp4 (a subscription or a free episode needed),
 * files/sub/<episode>.vtt, files/upload/<name>, files/app/latest.apk; bank/gateway?PaymentId= (the bank page).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;

public final class BackendServer {
    static final boolean OPEN = true, AUTH = false;

    interface Handler { Object on(Req r) throws Exception; }
    private record Route(boolean open, Handler handler) {}
    record Raw(int code, String type, byte[] body, String range) {}

    final JsonObject cat;
    final String base;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Random random = new Random();
    private int seq = 1000;

    // catalogue indexes
    final Map<Integer, JsonObject> contents = new LinkedHashMap<>(), persons = new HashMap<>(), packages = new LinkedHashMap<>();
    final Map<Integer, JsonObject[]> episodes = new HashMap<>(); // episode id -> {content, season, episode}

    // state
    final List<Customer> customers = new ArrayList<>();
    final Map<String, Customer> byToken = new HashMap<>(), byMobile = new HashMap<>();
    final Map<String, String[]> loginCodes = new HashMap<>(); // mobile -> {code, expiry}
    private final Map<String, String> lastCodes = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Integer> payments = new HashMap<>(); // payment id -> order id
    final Set<String> approvedMarketTokens = new HashSet<>(), usedMarketTokens = new HashSet<>(), usedGiftCodes = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    int nextLotteryCode = 100001;
    final ClubRoutes club;

    static final class Customer {
        final int id; final String mobile; final boolean guest; final String inviteCode;
        String token, firstName = "", lastName = "", email, avatar, device, additional, usedInvite;
        String ageCode, permissionCode, parentToken;
        Integer ageRange, pendingAge, appDay, appWeek, viewDay, viewWeek;
        Long sleep, wake;
        long verified, ageCodeExpiry, parentTokenExpiry, created = now();
        boolean usedFree, usedGift;
        int invited;
        final List<long[]> subs = new ArrayList<>();            // {package id, start, end}
        final List<int[]> lotteryCodes = new ArrayList<>();     // {from, to}
        final Set<Integer> favourites = new LinkedHashSet<>();
        final Map<Integer, long[]> watched = new LinkedHashMap<>(); // episode id -> {end second, finished, time}
        final List<JsonObject> searches = new ArrayList<>(), points = new ArrayList<>(), rewards = new ArrayList<>(),
                contact = new ArrayList<>(), acts = new ArrayList<>(), inbox = new ArrayList<>();
        final JsonObject identity = new JsonObject();

        Customer(int id, String mobile, boolean guest) {
            this.id = id; this.mobile = mobile; this.guest = guest; this.inviteCode = "INV" + id;
        }

        boolean subscribed() { return subs.stream().anyMatch(s -> s[2] > now()); }
    }

    static final class Order {
        final int id; final Customer customer; final List<JsonObject> items; final int total; final long created = now();
        boolean paid;
        Order(int id, Customer customer, List<JsonObject> items, int total) {
            this.id = id; this.customer = customer; this.items = items; this.total = total;
        }
    }

    public static BackendServer start(int port) throws IOException { return new BackendServer(port, null); }

    public BackendServer(int port, Path catalogue) throws IOException {
        cat = JsonParser.parseString(readCatalogue(catalogue)).getAsJsonObject();
        for (JsonElement e : cat.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            contents.put(c.get("id").getAsInt(), c);
            for (JsonElement s : c.getAsJsonArray("seasons"))
                for (JsonElement ep : s.getAsJsonObject().getAsJsonArray("episodes"))
                    episodes.put(ep.getAsJsonObject().get("id").getAsInt(),
                            new JsonObject[]{c, s.getAsJsonObject(), ep.getAsJsonObject()});
        }
        for (JsonElement e : cat.getAsJsonArray("persons")) persons.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : cat.getAsJsonArray("packages")) packages.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        new AccountRoutes(this);
        new ContentRoutes(this);
        club = new ClubRoutes(this);
    }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    // ---- for tests: the SMS, the bank and the market

    /** The last code "sent by SMS" to this mobile number (login, age range or parent permission). */
    public synchronized String lastCodeFor(String mobile) { return lastCodes.get(mobile(mobile)); }

    /** The bank reports the order as paid: its packages start. False when the order is unknown or already paid. */
    public synchronized boolean pay(int orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) return false;
        o.paid = true;
        for (JsonObject item : o.items) club.activate(o.customer, packages.get(item.get("Id").getAsInt()));
        inbox(o.customer, "Payment received", "Order " + orderId + " is paid; your subscription is active.");
        return true;
    }

    public synchronized boolean isPaid(int orderId) { Order o = orders.get(orderId); return o != null && o.paid; }

    /** The market (CafeBazaar/Myket) confirms this purchase token; until then its verification answers unpaid. */
    public synchronized void approveMarketPurchase(String purchaseToken) { approvedMarketTokens.add(purchaseToken); }

    /** The versions the update check answers (catalogue.json's "client"): the newest build and the oldest one still allowed. */
    public synchronized void setClientVersions(int stableVersion, int forceUpdateMinVersion) {
        cat.getAsJsonObject("client").addProperty("StableVersion", stableVersion);
        cat.getAsJsonObject("client").addProperty("ForceUpdateMinVersion", forceUpdateMinVersion);
    }

    // ---- routing

    void on(String method, String path, boolean open, Handler handler) { routes.put(method + " " + norm(path), new Route(open, handler)); }

    private static String norm(String path) { return path.replaceAll("^/+", "").toLowerCase(Locale.ROOT); }

    private void handle(HttpExchange ex) {
        try {
            String path = norm(ex.getRequestURI().getPath());
            Req r = new Req(ex, path, ex.getRequestBody().readAllBytes());
            Object out;
            synchronized (this) {
                r.who = byToken.get(token(ex.getRequestHeaders()));
                Route route = routes.get(ex.getRequestMethod() + " " + path);
                if (path.startsWith("files/")) out = file(r);
                else if (path.startsWith("bank/")) out = bankPage(r);
                else if (route == null) out = new Raw(404, "application/json", bytes(fail(404, "no such endpoint: " + path)), null);
                else if (!route.open() && r.who == null) out = new Raw(401, "application/json", bytes(fail(401, "the token is missing or not valid")), null);
                else out = route.handler().on(r);
            }
            Raw raw = out instanceof Raw x ? x : new Raw(200, "application/json; charset=utf-8", bytes(out), null);
            if (raw.range() != null) ex.getResponseHeaders().set("Content-Range", raw.range());
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(raw.code(), raw.body().length == 0 ? -1 : raw.body().length);
            try (OutputStream os = ex.getResponseBody()) { os.write(raw.body()); }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] b = bytes(fail(500, String.valueOf(e)));
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    static String token(Headers h) {
        String t = h.getFirst("token");
        if ((t == null || t.isBlank()) && h.getFirst("Authorization") != null)
            t = h.getFirst("Authorization").replaceFirst("(?i)^bearer\\s+", "");
        return t == null || t.isBlank() ? null : t.trim();
    }

    static final class Req {
        final String path; final Headers headers; final byte[] raw;
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Customer who;

        Req(HttpExchange ex, String path, byte[] raw) {
            this.path = path; this.headers = ex.getRequestHeaders(); this.raw = raw;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
        }

        JsonElement find(String... names) {
            JsonElement inner = body.get("request");
            for (String n : names) {
                String q = query.get(n.toLowerCase(Locale.ROOT));
                if (q != null) return new JsonPrimitive(q);
                for (JsonObject o : new JsonObject[]{inner != null && inner.isJsonObject() ? inner.getAsJsonObject() : body, body})
                    for (Map.Entry<String, JsonElement> e : o.entrySet())
                        if (e.getKey().equalsIgnoreCase(n) && !e.getValue().isJsonNull()) return e.getValue();
            }
            return null;
        }

        String s(String... names) {
            JsonElement e = find(names);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        Integer i(String... names) {
            String v = s(names);
            try { return v == null || v.isBlank() || v.equals("null") ? null : (int) Double.parseDouble(v.trim()); }
            catch (NumberFormatException e) { return null; }
        }

        int i(int def, String... names) { Integer v = i(names); return v == null ? def : v; }

        boolean b(String... names) { return "true".equalsIgnoreCase(s(names)); }

        List<String> list(String... names) {
            JsonElement e = find(names);
            List<String> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (!x.isJsonNull()) out.add(x.getAsString()); });
            else if (e != null && e.isJsonPrimitive()) out.add(e.getAsString());
            return out;
        }

        /** The bytes of the first file part of a multipart body (the whole body when it isn't multipart). */
        byte[] filePart() {
            String ct = headers.getFirst("Content-Type");
            if (ct == null || !ct.contains("boundary=")) return raw;
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h > 0 && part.substring(0, h).contains("filename")) {
                    String b = part.substring(h + 4);
                    return (b.endsWith("\r\n") ? b.substring(0, b.length() - 2) : b).getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            return raw;
        }
    }

    // ---- JSON and envelopes

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(el(x))); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject ok(Object result) { return o("Status", 1, "Message", "OK", "Result", result); }

    static JsonObject fail(int status, String message) { return o("Status", status, "Message", message); }

    /** A list envelope of page [index] (from 0) of [all], [size] items a page. */
    static JsonObject list(List<?> all, int index, int size) {
        return o("Status", 1, "Message", "OK", "Result", page(all, index, size), "TotalPages", pages(all.size(), size));
    }

    static <T> List<T> page(List<T> all, int index, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(0, index) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    static int pages(int count, int size) { return size <= 0 ? 1 : (count + size - 1) / size; }

    /** Epoch seconds, from Instant (not System.currentTimeMillis, which Robolectric rewrites to its own clock). */
    static long now() { return java.time.Instant.now().getEpochSecond(); }

    static String str(JsonObject o, String key) { JsonElement e = o.get(key); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static int num(JsonObject o, String key, int def) { JsonElement e = o.get(key); return e == null || e.isJsonNull() ? def : e.getAsInt(); }

    private static byte[] bytes(Object json) { return json.toString().getBytes(StandardCharsets.UTF_8); }

    String img(String name) { return name == null ? null : base + "files/img/" + name + ".png"; }

    // ---- shared state helpers

    int next() { return ++seq; }

    /** Normalises a mobile number to 9xxxxxxxxx, or null when it isn't one. */
    static String mobile(String raw) {
        if (raw == null) return null;
        String m = raw.replaceAll("[^0-9]", "").replaceFirst("^(0098|98|0)", "");
        return m.matches("9\\d{9}") ? m : null;
    }

    static int operator(String mobile) {
        if (mobile == null) return 0;
        return mobile.startsWith("91") || mobile.startsWith("990") ? 1 : mobile.startsWith("92") ? 3 : 2;
    }

    /** The SMS stand-in: a new 4-digit code (or of the given length) for this mobile number, logged and kept for lastCodeFor. */
    String sms(String mobile) { return sms(mobile, 4); }

    String sms(String mobile, int digits) {
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        lastCodes.put(mobile, code);
        System.out.println("[backend stand-in] SMS to " + mobile + ": code " + code);
        return code;
    }

    Customer newCustomer(String mobile, boolean guest) {
        Customer c = new Customer(next(), mobile, guest);
        customers.add(c);
        if (mobile != null) byMobile.put(mobile, c);
        for (JsonElement m : cat.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject().deepCopy();
            msg.addProperty("Image1", img(str(msg, "Image1")));
            inbox(c, msg);
        }
        return c;
    }

    String newToken(Customer c) {
        c.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(c.token, c);
        return c.token;
    }

    void inbox(Customer c, String title, String body) {
        inbox(c, o("Title", title, "Body", body, "Category", o("Id", 1, "Title", "News"), "Type", o("Id", 1, "Title", "Text")));
    }

    private void inbox(Customer c, JsonObject msg) {
        msg.addProperty("Id", next());
        msg.addProperty("CreateDate", now());
        msg.addProperty("IsRead", false);
        msg.addProperty("IsSeen", false);
        c.inbox.add(0, msg);
    }

    // ---- files and the bank page

    private Raw file(Req r) throws IOException {
        String name = r.path.substring("files/".length());
        if (name.startsWith("img/")) return new Raw(200, "image/png", images.computeIfAbsent(name, BackendServer::png), null);
        if (name.startsWith("upload/") && uploads.containsKey(name)) return new Raw(200, "application/octet-stream", uploads.get(name), null);
        if (name.startsWith("app/")) return new Raw(200, "application/vnd.android.package-archive", "update package".getBytes(StandardCharsets.UTF_8), null);
        String[] parts = name.replaceAll("^(video|sub)/|\\.(mp4|vtt)$", "").split("_");
        JsonObject[] ep = parts[0].matches("\\d+") ? episodes.get(Integer.parseInt(parts[0])) : null;
        if (ep != null && name.startsWith("sub/"))
            return new Raw(200, "text/vtt", ("WEBVTT\n\n00:00:01.000 --> 00:00:05.000\n" + str(ep[2], "title") + "\n").getBytes(StandardCharsets.UTF_8), null);
        if (ep != null && name.startsWith("video/") && parts.length == 2) {
            if (!free(ep) && (r.who == null || !r.who.subscribed()))
                return new Raw(403, "application/json", bytes(fail(403, "a subscription is needed for this episode")), null);
            byte[] all = video(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            String range = r.headers.getFirst("Range");
            if (range != null && range.matches("bytes=\\d+-\\d*")) {
                String[] se = range.substring(6).split("-", -1);
                int from = Integer.parseInt(se[0]), to = se[1].isEmpty() ? all.length - 1 : Math.min(all.length - 1, Integer.parseInt(se[1]));
                return new Raw(206, "video/mp4", Arrays.copyOfRange(all, from, to + 1), "bytes " + from + "-" + to + "/" + all.length);
            }
            return new Raw(200, "video/mp4", all, null);
        }
        return new Raw(404, "application/json", bytes(fail(404, "no such file")), null);
    }

    boolean free(JsonObject[] ep) { return num(ep[0], "price", 1) == 0 || ep[2].get("free").getAsBoolean(); }

    static int videoSize(int quality) { return 32 * 1024 * quality / 360; }

    static byte[] video(int episode, int quality) {
        byte[] b = new byte[videoSize(quality)];
        new Random(episode * 31L + quality).nextBytes(b);
        return b;
    }

    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(image, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    private Raw bankPage(Req r) {
        Integer orderId = payments.get(r.i(-1, "PaymentId"));
        Order o = orderId == null ? null : orders.get(orderId);
        String html = o == null ? "<p>No such payment.</p>"
                : "<h1>Bank gateway</h1><p>Order " + o.id + ", amount " + o.total + " Rials: " + (o.paid ? "paid" : "waiting for payment") + ".</p>";
        return new Raw(o == null ? 404 : 200, "text/html; charset=utf-8", ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8), null);
    }

    private static String readCatalogue(Path given) throws IOException {
        if (given != null) return Files.readString(given);
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/catalogue.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String property = System.getProperty("server.catalogue");
        if (property != null) return Files.readString(Paths.get(property));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/catalogue.json");
            if (Files.exists(p)) return Files.readString(p);
        }
        throw new IOException("stubs/server/catalogue.json not found (set -Dserver.catalogue=PATH)");
    }
}
