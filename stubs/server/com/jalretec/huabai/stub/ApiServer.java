/*
 * A stand-in for the 花百 app's own API server (which can't be had). It implements the API
 * as the app's MineService uses it, entirely in memory, seeded from seed.json on the classpath.
 * Replies are {"code":0,"msg":"ok","data":...} or {"code":1,"msg":"...","data":null}.
 */
package com.jalretec.huabai.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Thrown to answer {"code":1,"msg":...}. */
    private static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        ApiError(String msg) { super(msg); }
    }

    private static class User {
        String username, password, nickname, avatar = "", age = "", remark = "";
        int isCheck;
        final Set<String> likes = new LinkedHashSet<String>();
        final Set<String> colls = new LinkedHashSet<String>();
    }

    private static class StoredFile {
        String name, type;
        byte[] bytes;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject seed;
    private final Map<String, JsonObject> posts = new LinkedHashMap<String, JsonObject>();
    private final Map<String, User> users = new HashMap<String, User>();
    private final Map<String, String> tokens = new HashMap<String, String>();   // token -> username
    private final Map<String, String> captchas = new HashMap<String, String>(); // key -> code
    private final List<StoredFile> files = new ArrayList<StoredFile>();
    private String lastCaptcha;

    private ApiServer(int port) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("seed.json not found on classpath");
        try {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
        for (JsonElement p : seed.getAsJsonArray("posts")) {
            posts.put(p.getAsJsonObject().get("id").getAsString(), p.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return host() + "/api/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("花百 API stub listening at " + s.baseUrl());
    }

    /** The code of the latest captcha picture: what a person would read off the screen. */
    public synchronized String lastCaptcha() { return lastCaptcha; }

    private String host() { return "http://127.0.0.1:" + port(); }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/api/")) {
                Object reply;
                try {
                    Object data = api(path.substring(5), query(ex.getRequestURI().getRawQuery()),
                            ex.getRequestHeaders().getFirst("token"),
                            ex.getRequestHeaders().getFirst("Content-Type"), body);
                    reply = result(0, "ok", data);
                } catch (ApiError e) {
                    reply = result(1, e.getMessage(), null);
                } catch (RuntimeException e) {
                    reply = result(1, "服务器错误: " + e, null);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                serveStatic(ex, path);
            }
        } finally {
            ex.close();
        }
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        String[] seg = path.split("/");
        if (seg.length == 3 && seg[1].equals("img") && seg[2].endsWith(".png")) {
            int h = seg[2].hashCode();
            int colour = 0x404040 | (h & 0xBFBFBF);
            int[] px = new int[64 * 64];
            java.util.Arrays.fill(px, colour);
            send(ex, 200, "image/png", png(64, 64, px));
            return;
        }
        if (seg.length == 3 && seg[1].equals("pages") && seg[2].endsWith(".html")) {
            String type = seg[2].substring(0, seg[2].length() - 5);
            JsonObject rules = seed.getAsJsonObject("rules");
            if (rules.has(type)) {
                send(ex, 200, "text/html; charset=utf-8", rules.get(type).getAsString().getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        if (seg.length == 4 && seg[1].equals("files") && seg[2].matches("\\d{1,9}")) {
            StoredFile f = null;
            synchronized (this) {
                int n = Integer.parseInt(seg[2]);
                if (n < files.size()) f = files.get(n);
            }
            if (f != null && f.name.equals(seg[3])) {
                send(ex, 200, f.type, f.bytes);
                return;
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null || raw.isEmpty()) return q;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        } catch (Exception e) {
            throw new ApiError("参数错误");
        }
        return q;
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v;
    }

    // ---------------------------------------------------------------- API

    private synchronized Object api(String path, Map<String, String> q, String token, String contentType, byte[] body) {
        if (path.equals("login/captcha")) {
            String code = String.format("%04d", RANDOM.nextInt(10000));
            String key = UUID.randomUUID().toString().replace("-", "");
            captchas.put(key, code);
            lastCaptcha = code;
            return map("key", key, "base64", "data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(code)));
        } else if (path.equals("login/register")) {
            return register(token, body);
        } else if (path.equals("login/login")) {
            User u = users.get(str(q, "username"));
            if (u == null || !u.password.equals(str(q, "password"))) throw new ApiError("用户名或密码错误");
            String t = UUID.randomUUID().toString().replace("-", "");
            tokens.put(t, u.username);
            return map("token", t);
        } else if (path.equals("login/upload")) {
            user(token);
            StoredFile f = multipartFile(contentType, body);
            files.add(f);
            return map("url", host() + "/files/" + (files.size() - 1) + "/" + urlEncode(f.name));
        } else if (path.equals("user/info")) {
            User u = user(token);
            return map("username", u.username, "nickname", u.nickname, "avatar", u.avatar,
                    "age", u.age, "remark", u.remark, "is_check", u.isCheck);
        } else if (path.equals("user/update_info")) {
            User u = user(token);
            String field = str(q, "field"), value = str(q, "value");
            if (field.equals("nickname")) u.nickname = value;
            else if (field.equals("age")) u.age = value;
            else if (field.equals("remark")) u.remark = value;
            else if (field.equals("avatar")) u.avatar = value;
            else throw new ApiError("参数错误");
            return "修改成功";
        } else if (path.equals("user/checkin")) {
            user(token).isCheck = 1;
            return "签到成功";
        } else if (path.equals("index/cate_list")) {
            List<Object> out = new ArrayList<Object>();
            for (JsonElement e : seed.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                out.add(map("id", c.get("id").getAsString(), "category_name", c.get("category_name").getAsString(),
                        "image", absolute(c.get("image").getAsString())));
            }
            return out;
        } else if (path.equals("index/list") || path.equals("index/list_content")) {
            int size = 10, page = 1;
            try {
                if (!str(q, "page_size").isEmpty()) size = Integer.parseInt(str(q, "page_size"));
                if (!str(q, "page").isEmpty()) page = Integer.parseInt(str(q, "page"));
            } catch (NumberFormatException e) {
                throw new ApiError("参数错误");
            }
            String cate = str(q, "cate_id"), kw = path.equals("index/list") ? str(q, "kw") : "";
            List<Object> out = new ArrayList<Object>();
            int skip = (page - 1) * size;
            for (JsonObject p : posts.values()) {
                if (out.size() >= size) break;
                if (!cate.isEmpty() && !cate.equals(p.get("cate_id").getAsString())) continue;
                if (!kw.isEmpty() && !p.get("title").getAsString().contains(kw)
                        && !p.get("content").getAsString().contains(kw)) continue;
                if (skip-- > 0) continue;
                out.add(listItem(p));
            }
            return out;
        } else if (path.equals("index/detail")) {
            User u = user(token);
            JsonObject p = post(str(q, "id"));
            String id = p.get("id").getAsString();
            return map("id", id, "title", p.get("title").getAsString(), "content", p.get("content").getAsString(),
                    "image", absolute(p.get("image").getAsString()), "is_like", u.likes.contains(id) ? 1 : 0);
        } else if (path.equals("index/like") || path.equals("index/coll")) {
            User u = user(token);
            String id = post(str(q, "id")).get("id").getAsString();
            (path.equals("index/like") ? u.likes : u.colls).add(id);
            return "";
        } else if (path.equals("index/coll_list")) {
            User u = user(token);
            String type = str(q, "type");
            Set<String> ids;
            if (type.isEmpty()) ids = u.likes;
            else if (type.equals("1")) ids = u.colls;
            else if (type.equals("2")) ids = new LinkedHashSet<String>(); // downloads: never recorded
            else throw new ApiError("参数错误");
            List<Object> out = new ArrayList<Object>();
            for (String id : ids) out.add(listItem(posts.get(id)));
            return out;
        } else if (path.equals("index/rules")) {
            String type = str(q, "type");
            if (!seed.getAsJsonObject("rules").has(type)) throw new ApiError("参数错误");
            return map("url", host() + "/pages/" + type + ".html");
        }
        throw new ApiError("接口不存在");
    }

    private Object register(String token, byte[] body) {
        JsonObject b;
        try {
            b = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError("参数错误");
        }
        if (!b.has("code") && !b.has("key")) { // change password of the logged-in user
            User u = user(token);
            if (!u.password.equals(field(b, "old_password"))) throw new ApiError("原密码错误");
            String pwd = field(b, "password");
            if (pwd.isEmpty()) throw new ApiError("请输入密码");
            u.password = pwd;
            return "修改成功";
        }
        String expected = captchas.remove(field(b, "key"));
        if (expected == null || !expected.equalsIgnoreCase(field(b, "code"))) throw new ApiError("验证码错误");
        String name = field(b, "username"), pwd = field(b, "password");
        if (name.isEmpty() || pwd.isEmpty()) throw new ApiError("请输入账号和密码");
        if (users.containsKey(name)) throw new ApiError("用户名已存在");
        User u = new User();
        u.username = name;
        u.password = pwd;
        u.nickname = name;
        users.put(name, u);
        return "注册成功";
    }

    private static String field(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private User user(String token) {
        String name = token == null ? null : tokens.get(token);
        User u = name == null ? null : users.get(name);
        if (u == null) throw new ApiError("登录失败");
        return u;
    }

    private JsonObject post(String id) {
        JsonObject p = posts.get(id);
        if (p == null) throw new ApiError("内容不存在");
        return p;
    }

    private Map<String, Object> listItem(JsonObject p) {
        return map("id", p.get("id").getAsString(), "title", p.get("title").getAsString(),
                "image", absolute(p.get("image").getAsString()), "content", p.get("content").getAsString(),
                "describe", p.get("describe").getAsString());
    }

    private String absolute(String path) { return path.startsWith("/") ? host() + path : path; }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- multipart

    /** Returns the part named "file" (which must carry a filename) of a multipart/form-data body. */
    private static StoredFile multipartFile(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) throw new ApiError("请选择文件");
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) throw new ApiError("请选择文件");
        String boundary = contentType.substring(bi + 9).split(";")[0].trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            pos += delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break; // closing delimiter
            int headStart = pos + 2; // skip CRLF after the delimiter
            int headEnd = indexOf(body, blank, headStart);
            if (headEnd < 0) break;
            int dataEnd = indexOf(body, next, headEnd + 4);
            if (dataEnd < 0) break;
            String headers = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if ("file".equals(name) && filename != null && !filename.isEmpty()) {
                StoredFile f = new StoredFile();
                f.name = filename.substring(Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) + 1);
                f.type = type;
                f.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, dataEnd);
                return f;
            }
            pos = dataEnd + 2; // points at the next "--boundary"
        }
        throw new ApiError("请选择文件");
    }

    /** Value of name="..." in a Content-Disposition line (matched as a whole parameter name). */
    private static String param(String line, String name) {
        for (String part : line.split(";")) {
            part = part.trim();
            if (part.startsWith(name + "=")) {
                String v = part.substring(name.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- PNG

    /** 3x5 pixel font for the digits 0-9, rows top to bottom. */
    private static final String[] FONT = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** 100x40 captcha: the digits drawn 5x scaled in dark blue on a pale background, with light speckles. */
    static byte[] captchaPng(String code) {
        int w = 100, h = 40, scale = 5;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xF0F4FA);
        for (int i = 0; i < 60; i++) px[RANDOM.nextInt(px.length)] = 0xC8D2E6;
        int x0 = (w - (4 * 3 * scale + 3 * 7)) / 2, y0 = (h - 5 * scale) / 2;
        for (int d = 0; d < code.length(); d++) {
            String glyph = FONT[code.charAt(d) - '0'];
            for (int i = 0; i < 15; i++) {
                if (glyph.charAt(i) != '1') continue;
                int gx = x0 + d * (3 * scale + 7) + (i % 3) * scale, gy = y0 + (i / 3) * scale;
                for (int y = gy; y < gy + scale; y++) for (int x = gx; x < gx + scale; x++) px[y * w + x] = 0x1E3C8C;
            }
        }
        return png(w, h, px);
    }

    /** Encodes 0xRRGGBB pixels as an 8-bit RGB PNG (filter 0 on every row). */
    static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            DeflaterOutputStream def = new DeflaterOutputStream(z, new Deflater(Deflater.BEST_COMPRESSION));
            for (int y = 0; y < h; y++) {
                def.write(0);
                for (int x = 0; x < w; x++) {
                    int c = rgb[y * w + x];
                    def.write(c >> 16);
                    def.write(c >> 8);
                    def.write(c);
                }
            }
            def.close();
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0}); // bit depth 8, colour type RGB
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(buf);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return buf.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
