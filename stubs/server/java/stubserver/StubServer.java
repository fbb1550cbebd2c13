/*
 * Stand-in for the app's backend (not available here): an in-memory HTTP server on 127.0.0.1
 * that answers the app's ApiService calls, seeded from stub-data.json on the classpath.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Server stand-in: lifecycle, HTTP plumbing, in-memory state and the test-only hooks.
 * The endpoints live in AccountApi, CourseApi, InfoApi and ShopApi.
 */
public class StubServer {

    static final String JSON = "application/json;charset=UTF-8";
    private static final byte[] AES_KEY = "Lk7yA2e9Qm4Tz1Xs".getBytes(StandardCharsets.US_ASCII);

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Random random = new Random();
    final String base;
    final JsonObject seed;
    final Map<String, JsonObject> courses = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Map<String, String> areaNames = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> qrLogins = new HashMap<>();
    final Map<String, Raw> files = new HashMap<>();
    final Set<String> seedFiles = new HashSet<>();
    String androidVersion;
    private int lastId = 100000;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String text = new String(readAll(StubServer.class.getResourceAsStream("/stub-data.json")),
                StandardCharsets.UTF_8).replace("{base}", base);
        Matcher m = Pattern.compile(Pattern.quote(base) + "(files/[^\"\\\\\\s<>']+)").matcher(text);
        while (m.find()) seedFiles.add(m.group(1));
        seed = JsonParser.parseString(text).getAsJsonObject();
        androidVersion = str(seed.getAsJsonObject("appVersion"), "android");
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            courses.put(str(c, "courseId"), c);
            comments.put(str(c, "courseId"), new ArrayList<>());
            for (JsonElement p : c.getAsJsonArray("plans")) fillPlan(p.getAsJsonObject(), str(c, "coverPicUrl"));
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            comments.get(str(c, "courseId")).add(pick(c, "score", "custTelephon", "msgTime", "custName", "custPic", "msgInfo"));
        }
        indexAreas(seed.getAsJsonArray("areas"));
        new AccountApi(this).register(routes);
        new CourseApi(this).register(routes);
        new InfoApi(this).register(routes);
        new ShopApi(this).register(routes);
        routes.put("GET files/*", q -> file(q.path));
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a stand-in on 127.0.0.1 ({@code port} 0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("StubServer runs at " + s.baseUrl() + " (SMS codes are printed here; Ctrl+C stops it)");
    }

    // ---- test-only hooks (not reachable over HTTP) ----

    /** The last SMS code sent to {@code phone}, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Marks an order paid, as a payment provider's callback would. */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        pay(o);
    }

    /** The android version apk/version answers. */
    public synchronized void setAndroidVersion(String version) {
        androidVersion = version;
    }

    /** A new pending QR-login uuid (the QR code shows {@code encryptAES(uuid)}). */
    public synchronized String newQrUuid() {
        String uuid = UUID.randomUUID().toString();
        qrLogins.put(uuid, "");
        return uuid;
    }

    public synchronized boolean qrConfirmed(String uuid) {
        return qrUser(uuid) != null;
    }

    /** Phone of the user who confirmed the QR login, or null while pending/unknown. */
    public synchronized String qrUser(String uuid) {
        User u = users.get(qrLogins.get(uuid));
        return u == null ? null : u.phone;
    }

    /** The shared AES scheme: AES/ECB/PKCS5Padding, Base64 without line breaks. */
    public static String encryptAES(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decryptAES(String b64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"));
        return new String(c.doFinal(Base64.getDecoder().decode(b64)), StandardCharsets.UTF_8);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Raw out;
        try {
            Req q = new Req(this, ex);
            Object data;
            synchronized (this) {
                data = route(q.method + " " + q.path).handle(q);
            }
            out = data instanceof Raw ? (Raw) data : envelope(0, "success", data, 200);
        } catch (Fail f) {
            out = envelope(1, f.getMessage(), null, f.status);
        } catch (Exception e) {
            out = envelope(1, String.valueOf(e), null, 500);
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.status, out.body.length);
        ex.getResponseBody().write(out.body);
        ex.close();
    }

    private Route route(String key) {
        Route r = routes.get(key);
        if (r != null) return r;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("*") && key.startsWith(k.substring(0, k.length() - 1))) return e.getValue();
        }
        throw new Fail(404, "no such endpoint: " + key);
    }

    private Raw envelope(int code, String msg, Object data, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", gson.toJsonTree(data));
        return new Raw(status, JSON, gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON answer sent as is, without the {code, msg, data} envelope. */
    Raw unwrapped(JsonObject o) {
        return new Raw(200, JSON, gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    // ---- files: uploads and generated placeholders for the files named in the seed data ----

    private Raw file(String path) throws IOException {
        Raw f = files.get(path);
        if (f != null) return f;
        if (!seedFiles.contains(path)) throw new Fail(404, "no such file: " + path);
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.endsWith(".pdf")) {
            f = new Raw(200, "application/pdf", pdf(name));
        } else if (path.endsWith(".mp4")) {
            byte[] v = new byte[2048];
            byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'};
            System.arraycopy(head, 0, v, 0, head.length);
            f = new Raw(200, "video/mp4", v);
        } else if (path.endsWith(".html")) {
            String title = name, text = "";
            for (JsonObject c : courses.values()) {
                if ((base + path).equals(str(c, "courseIntroductionUrl"))) {
                    title = str(c, "courseName");
                    text = str(c, "remark");
                }
            }
            f = new Raw(200, "text/html;charset=UTF-8", ("<html><head><meta charset=\"utf-8\"></head><body><h3>" + title
                    + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            Color colour = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
            for (int x = 0; x < 320; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, colour.getRGB());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            f = new Raw(200, "image/png", png.toByteArray());
        }
        files.put(path, f);
        return f;
    }

    /** A minimal valid one-page PDF showing {@code title} (ASCII). */
    static byte[] pdf(String title) {
        String text = "BT /F1 24 Tf 72 760 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- state helpers shared by the endpoint classes ----

    String newId() {
        return String.valueOf(++lastId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** The caller's order {@code id}; business error when it is not theirs. */
    Order order(User u, String id) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(u.id)) throw new Fail(200, "订单不存在");
        return o;
    }

    Order paidOrder(User u, String id) {
        Order o = order(u, id);
        if (!"1".equals(o.status)) throw new Fail(200, "订单未支付");
        return o;
    }

    /** The caller's paid order of a course, or null. */
    Order paidOrderOf(User u, String courseId) {
        for (Order o : orders.values())
            if (o.userId.equals(u.id) && o.courseId.equals(courseId) && "1".equals(o.status)) return o;
        return null;
    }

    void pay(Order o) {
        o.status = "1";
        JsonObject c = courses.get(o.courseId);
        c.addProperty("buyNum", String.valueOf(Integer.parseInt(str(c, "buyNum")) + 1));
    }

    private void fillPlan(JsonObject p, String cover) {
        boolean catalog = "1".equals(str(p, "isCatalog"));
        String type = catalog ? "catalog" : str(p, "materialsType");
        p.addProperty("isCatalog", catalog ? "1" : "0");
        p.addProperty("materialsType", type);
        p.addProperty("materialsTypeStr", catalog ? "目录" : "video".equals(type) ? "视频" : "课件");
        if (!p.has("parentId")) p.add("parentId", null);
        if (!p.has("materialsUrl")) p.addProperty("materialsUrl", "");
        if (!p.has("materialsPic")) p.addProperty("materialsPic", cover);
        if (!p.has("trailersFlag")) p.addProperty("trailersFlag", "0");
    }

    private void indexAreas(JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject a = e.getAsJsonObject();
            areaNames.put(str(a, "areaId"), str(a, "areaName"));
            if (!a.has("sysAreaTrres")) a.add("sysAreaTrres", new JsonArray());
            indexAreas(a.getAsJsonArray("sysAreaTrres"));
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A copy of the named fields of {@code src} (absent ones as null). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : null);
        return o;
    }

    /** A MyBatis-Plus style page {records, total, current, size, pages}. */
    static JsonObject page(List<JsonObject> all, int current, int size) {
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < all.size() && i < current * size; i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        o.addProperty("current", current);
        o.addProperty("size", size);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    // ---- small types ----

    /** An endpoint: returns the envelope's data, or a Raw answer. */
    interface Route {
        Object handle(Req q) throws Exception;
    }

    /** A failure: status 200 = business error (code 1 + msg), else that HTTP status. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A complete answer: status, content type, body. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class User {
        String id, custId, phone, pwd, username, avatar;
        final Set<String> collections = new LinkedHashSet<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final LinkedList<String> viewed = new LinkedList<>();
    }

    static final class Order {
        String id, userId, courseId, status, createTime, addressId;
        double fee;
        final Set<String> studied = new HashSet<>();
    }

    /** One request: method, path without the leading "/", decoded query, body, caller. */
    static final class Req {
        final String method, path;
        final Map<String, String> params = new HashMap<>();
        final Headers headers;
        final byte[] body;
        private final StubServer s;

        Req(StubServer s, HttpExchange ex) throws IOException {
            this.s = s;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().substring(1);
            headers = ex.getRequestHeaders();
            body = readAll(ex.getRequestBody());
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) params.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
        }

        String opt(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) {
            String v = opt(key);
            if (v == null) throw new Fail(400, "缺少参数 " + key);
            return v;
        }

        int num(String key, int def) {
            String v = opt(key);
            return v == null ? def : Integer.parseInt(v);
        }

        /** The last path segment (the {id} of "…/detail/{id}"). */
        String tail() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        /** The caller from "Authorization: Bearer <token>", or null. */
        User optUser() {
            String a = headers.getFirst("Authorization");
            if (a == null || !a.startsWith("Bearer ")) return null;
            String id = s.tokens.get(a.substring(7).trim());
            return id == null ? null : s.users.get(id);
        }

        User user() {
            User u = optUser();
            if (u == null) throw new Fail(401, "未登录或登录已过期");
            return u;
        }
    }
}
