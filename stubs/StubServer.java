// Stand-in for the watch-face store's server (serves a data folder, records what the app sends); not the real server.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class StubServer {

    private final Path dataDir;
    private final Path recordsDir;

    private StubServer(Path dataDir, Path recordsDir) {
        this.dataDir = dataDir;
        this.recordsDir = recordsDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/data");
        Path records = Path.of(args.length > 2 ? args[2] : "stubs/records");
        HttpServer server = start(port, data, records);
        System.out.println("StubServer on port " + server.getAddress().getPort()
                + ", data " + data.toAbsolutePath() + ", records " + records.toAbsolutePath());
    }

    public static HttpServer start(int port, Path dataDir, Path recordsDir) throws IOException {
        Files.createDirectories(recordsDir);
        StubServer stub = new StubServer(dataDir, recordsDir);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server;
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        try {
            if (method.equals("GET")) {
                serveFile(ex, path);
            } else if (method.equals("POST")) {
                byte[] body = ex.getRequestBody().readAllBytes();
                switch (path) {
                    case "/v1api/device" -> device(ex, body);
                    case "/v1api/rank" -> rank(ex, body);
                    case "/v1api/report" -> report(ex, body);
                    case "/v1api/upload" -> upload(ex, body);
                    default -> reply(ex, 404, "not found", "");
                }
            } else {
                reply(ex, 405, "method not allowed", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "error: " + e, "");
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Path file = dataDir.resolve(path.replaceFirst("^/+", ""));
        if (path.contains("..") || !Files.isRegularFile(file)) {
            reply(ex, 404, "not found", "");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        String type = name.endsWith(".txt") ? "text/plain; charset=utf-8"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        send(ex, 200, type, bytes, "");
    }

    private synchronized void device(HttpExchange ex, byte[] body) throws IOException {
        String line = new String(body, StandardCharsets.UTF_8).replace("\r\n", "\t").replace('\n', '\t').replace('\r', '\t');
        Files.writeString(recordsDir.resolve("device.txt"), line + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        reply(ex, 200, "ok", "bytes=" + body.length);
    }

    private synchronized void rank(HttpExchange ex, byte[] body) throws IOException {
        String id = new String(body, StandardCharsets.UTF_8).trim();
        if (!id.matches("\\d+")) {
            reply(ex, 400, "bad id", "id=" + id);
            return;
        }
        Path file = recordsDir.resolve("rank.txt");
        Map<String, Integer> counts = new LinkedHashMap<>();
        if (Files.exists(file)) {
            for (String l : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                String[] kv = l.split(",", 2);
                if (kv.length == 2) counts.put(kv[0], Integer.parseInt(kv[1].trim()));
            }
        }
        int count = counts.merge(id, 1, Integer::sum);
        StringBuilder sb = new StringBuilder();
        counts.forEach((k, v) -> sb.append(k).append(',').append(v).append('\n'));
        Files.writeString(file, sb, StandardCharsets.UTF_8);
        reply(ex, 200, String.valueOf(count), "id=" + id + " count=" + count);
    }

    private synchronized void report(HttpExchange ex, byte[] body) throws IOException {
        String id = new String(body, StandardCharsets.UTF_8).trim();
        if (!id.matches("\\d+")) {
            reply(ex, 400, "bad id", "id=" + id);
            return;
        }
        Files.writeString(recordsDir.resolve("report.txt"), id + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        reply(ex, 200, "ok", "id=" + id);
    }

    private synchronized void upload(HttpExchange ex, byte[] body) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) {
            reply(ex, 400, "expected multipart/form-data with boundary", "");
            return;
        }
        String boundary = ct.substring(b + 9).split(";")[0].trim().replace("\"", "");
        Map<String, byte[]> parts = parseMultipart(body, boundary);
        if (!parts.containsKey("apk")) {
            reply(ex, 400, "missing apk part", "parts=" + parts.keySet());
            return;
        }
        Path uploads = recordsDir.resolve("uploads");
        Files.createDirectories(uploads);
        long existing;
        try (Stream<Path> s = Files.list(uploads)) {
            existing = s.filter(Files::isDirectory).count();
        }
        long n = existing + 1;
        Path dir = uploads.resolve(String.valueOf(n));
        Files.createDirectories(dir);
        Files.write(dir.resolve("face.apk"), parts.get("apk"));
        if (parts.containsKey("icon")) Files.write(dir.resolve("icon.png"), parts.get("icon"));
        String info = "title," + text(parts, "title") + "\n"
                + "text," + text(parts, "description") + "\n"
                + "copyright," + text(parts, "copyright") + "\n";
        Files.writeString(dir.resolve("info.txt"), info, StandardCharsets.UTF_8);
        reply(ex, 200, String.valueOf(n), "n=" + n + " apk=" + parts.get("apk").length + "B parts=" + parts.keySet());
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] v = parts.get(name);
        return v == null ? "" : new String(v, StandardCharsets.UTF_8).replace("\r\n", "\t").replace('\n', '\t');
    }

    /** Splits a multipart/form-data body into name -> raw content bytes. */
    static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = {'\r', '\n', '\r', '\n'};
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            int headersEnd = indexOf(body, crlf2, start);
            if (headersEnd < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), contentStart);
            if (next < 0) break;
            String name = null;
            for (String h : headers.split("\r\n")) {
                if (h.toLowerCase().startsWith("content-disposition:")) {
                    int i = h.indexOf("name=\"");
                    if (i >= 0) name = h.substring(i + 6, h.indexOf('"', i + 6));
                }
            }
            if (name != null) parts.put(name, Arrays.copyOfRange(body, contentStart, next));
            pos = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void reply(HttpExchange ex, int status, String text, String logExtra) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), logExtra);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes, String logExtra) throws IOException {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + status
                + (logExtra.isEmpty() ? "" : " " + logExtra));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
