// Stand-in for the app's backend server: the JDK's HTTP server on 127.0.0.1 answering /api/... (Api) and serving uploads.
package server;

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
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The backend stand-in (/api/..., uploads under /files/, a plain page for each /web/... link). Tests start it in-process with {@link #start(int)}; on its own it runs with
 * {@code mvn -B -q compile exec:java -Dexec.mainClass=server.FoursServer} (port: -Dfours.server.port, default 8686).
 * The seed data file is read from stubs/server/seed.json (or -Dfours.server.seed).
 */
public class FoursServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern SEED_PNG = Pattern.compile("\\{files}/(seed/[a-z0-9]+-([0-9a-f]{6})\\.png)");

    private final HttpServer http;
    private final String base;
    private final Api api;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private long fileSeq = 1;

    private FoursServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("fours.server.seed",
                "stubs/server/seed.json"))), StandardCharsets.UTF_8);
        Matcher m = SEED_PNG.matcher(seed);
        while (m.find()) {
            files.put(m.group(1), png(Integer.parseInt(m.group(2), 16), 96));
        }
        api = new Api(JsonParser.parseString(seed.replace("{files}", base + "/files")).getAsJsonObject());
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static FoursServer start(int port) {
        try {
            return new FoursServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        FoursServer server = start(Integer.getInteger("fours.server.port", 8686));
        System.out.println("Fours backend stand-in listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** e.g. "http://127.0.0.1:8686" */
    public String baseUrl() {
        return base;
    }

    /** The SMS code last made for this phone by /api/get-code (null when none is pending). */
    public synchronized String smsCode(String phone) {
        return api.smsCode(phone);
    }

    /** Runs a path as a JSON POST would and returns the envelope (null for an unknown path). */
    public synchronized JsonObject post(String path, String json) {
        JsonElement e = json == null || json.trim().isEmpty() ? null : JsonParser.parseString(json);
        return api.call(path.replaceFirst("^/api/", ""), e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject());
    }

    /** The id of the user's newest recharge/VIP order, or null (read-only: orders stay unpaid). */
    public synchronized String lastOrder(String uid) {
        return api.lastOrder(uid);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                send(x, 200, ext.equals("png") || ext.equals("gif") || ext.equals("webp") ? "image/" + ext
                        : ext.startsWith("jp") ? "image/jpeg" : "application/octet-stream", files.get(path.substring(7)));
                return;
            }
            if (path.startsWith("/web/") && x.getRequestMethod().equals("GET")) {
                String page = path.substring(5).replaceAll("[^A-Za-z0-9_-]", "");
                send(x, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page
                        + "</title></head><body><h1>" + page + "</h1><p>此页面由本地后端替身提供。</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = x.getRequestHeaders().getFirst("Content-Type");
            JsonObject env = !path.startsWith("/api/") ? null
                    : type != null && type.startsWith("multipart/") ? upload(path, type, body)
                    : post(path, new String(body, StandardCharsets.UTF_8));
            if (env == null) {
                send(x, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(x, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
    }

    /** /api/upload (one part "file") and /api/uploadArg (parts "files"): keeps the files under the text part "path". */
    private synchronized JsonObject upload(String path, String type, byte[] body) {
        if (!path.equals("/api/upload") && !path.equals("/api/uploadArg")) {
            return null;
        }
        String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), folder = "upload";
        List<String[]> parts = new ArrayList<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head), content = part.substring(head + 4);
            content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                parts.add(new String[] {file.group(1), content});
            } else if (name.find() && name.group(1).equals("path")) {
                String p = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                        .replaceAll("[^A-Za-z0-9_-]", "");
                folder = p.isEmpty() ? folder : p;
            }
        }
        if (parts.isEmpty()) {
            return Api.obj("result", "1", "resultNote", "请选择要上传的文件");
        }
        StringBuilder urls = new StringBuilder();
        for (String[] p : parts) {
            String ext = p[0].matches(".*\\.[A-Za-z0-9]{1,5}") ? p[0].substring(p[0].lastIndexOf('.')).toLowerCase() : ".jpg";
            String name = folder + "/" + (fileSeq++) + ext;
            files.put(name, p[1].getBytes(StandardCharsets.ISO_8859_1));
            urls.append(urls.length() == 0 ? "" : "|").append(base).append("/files/").append(name);
        }
        return Api.ok(Api.obj("url", urls.toString()));
    }

    /** A plain solid-colour square PNG (placeholder pictures of the seed data). */
    static byte[] png(int rgb, int size) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    raw.write(rgb >> 16 & 255);
                    raw.write(rgb >> 8 & 255);
                    raw.write(rgb & 255);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                raw.writeTo(d);
            }
            out.write(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
