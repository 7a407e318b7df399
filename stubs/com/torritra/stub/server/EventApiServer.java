/*
 * Stand-in for the event API server (ApiClient.baseUrl) and the image storage
 * (ApiClient.baseImageUrl): a small JDK HTTP server on a loopback port.
 *
 *   POST /app/{path}    answered by the path added under that name (see addPaths); the body is a
 *                       BodyParameterClass JSON body, a url-encoded form (the vote URL) or a
 *                       multipart upload.
 *   GET  /images/{any}  an uploaded image stored under that path, else a plain solid PNG.
 *   PUT  /images/{any}  stores the body under that path (the cloud storage stand-in uploads so).
 *
 * A path that has no answer gets HTTP 404 and a line on standard error naming it.
 */
package com.torritra.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class EventApiServer {

    /** What one path answers: a JsonElement or an object that Gson writes. */
    public interface Answer {
        Object answer(ApiRequest request) throws Exception;
    }

    private static final Gson GSON = new Gson();

    private final Map<String, Answer> paths = new ConcurrentHashMap<>();
    private final EventData data;
    private HttpServer server;
    private byte[] placeholder;

    public EventApiServer(EventData data) {
        this.data = data;
        addPaths();
    }

    /** Each part adds its paths here, one line each. */
    private void addPaths() {
        StartPaths.addTo(this);
        PeoplePaths.addTo(this);
        AccountPaths.addTo(this);
        MeetingPaths.addTo(this);
        ContentPaths.addTo(this);
        FeedPaths.addTo(this);
        AgendaPaths.addTo(this);
        ContestPaths.addTo(this);
    }

    public void add(String path, Answer answer) {
        paths.put(path, answer);
    }

    public EventData data() {
        return data;
    }

    /** Starts on the port (0: a free one) of the loopback address and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app/", this::handleApi);
        server.createContext("/images/", this::handleImage);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** {"status":200,"message":...,"data":...}; data may be null. */
    public static JsonObject ok(String message, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return answer;
    }

    /** A refused request: {"status":status,"message":message}. */
    public static JsonObject fail(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/app/".length());
        try {
            byte[] raw = readAll(exchange.getRequestBody());
            JsonObject body = new JsonObject();
            Map<String, ApiRequest.Upload> files = new HashMap<>();
            parseBody(exchange.getRequestHeaders().getFirst("Content-Type"), raw, body, files);
            Answer answer = paths.get(path);
            if (answer == null) {
                System.err.println("event API stand-in: no answer for app/" + path);
                send(exchange, 404, "application/json", fail(404, "No stand-in answer for app/" + path).toString());
                return;
            }
            String json;
            synchronized (data) {
                Object result = answer.answer(new ApiRequest(path, body, files, data));
                json = result instanceof JsonElement ? result.toString() : GSON.toJson(result);
            }
            send(exchange, 200, "application/json", json);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", fail(500, "Stand-in error: " + e).toString());
        }
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/images/".length()), "UTF-8");
        if ("PUT".equals(exchange.getRequestMethod())) {
            data.putImage(path, exchange.getRequestBody().readAllBytes());
            send(exchange, 200, "text/plain", "stored");
            return;
        }
        byte[] stored = data.image(path);
        if (stored != null) {
            String type = URLConnection.guessContentTypeFromName(path);
            send(exchange, 200, type != null ? type : "application/octet-stream", stored);
            return;
        }
        synchronized (this) {
            if (placeholder == null) {
                placeholder = solidPng(64, 64, 0x9E, 0xB4, 0xC8);
            }
        }
        send(exchange, 200, "image/png", placeholder);
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        send(exchange, code, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void parseBody(String contentType, byte[] raw, JsonObject body, Map<String, ApiRequest.Upload> files) {
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(contentType, raw, body, files);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    body.addProperty(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        } else if (raw.length > 0) {
            JsonElement json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    body.add(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    private static void parseMultipart(String contentType, byte[] raw, JsonObject body, Map<String, ApiRequest.Upload> files) {
        String boundary = parameter(contentType, "boundary");
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The body starts with "--boundary" without the CRLF before it.
        int pos = indexOf(raw, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (pos >= 0) {
            int start = pos + delimiter.length - 2;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int next = indexOf(raw, delimiter, contentStart);
            if (next < 0) {
                break;
            }
            byte[] content = Arrays.copyOfRange(raw, contentStart, next);
            String name = null, fileName = null, partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = parameter(line, "name");
                    fileName = parameter(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new ApiRequest.Upload(fileName, partType, content));
                } else {
                    body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    /** A parameter of a header value, e.g. boundary=... or name="...". */
    private static String parameter(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith(name.toLowerCase() + "=")) {
                String value = p.substring(name.length() + 1);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A PNG of one colour (8-bit RGB, no alpha). */
    static byte[] solidPng(int width, int height, int r, int g, int b) {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            rows.write(0);
            for (int x = 0; x < width; x++) {
                rows.write(r);
                rows.write(g);
                rows.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(0x89);
        png.write('P');
        png.write('N');
        png.write('G');
        png.write(0x0D);
        png.write(0x0A);
        png.write(0x1A);
        png.write(0x0A);
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        putInt(header, 0, width);
        putInt(header, 4, height);
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) {
        byte[] length = new byte[4];
        putInt(length, 0, content.length);
        out.write(length, 0, 4);
        byte[] typeBytes = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(typeBytes, 0, 4);
        out.write(content, 0, content.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.write(sum, 0, 4);
    }

    private static void putInt(byte[] target, int offset, int value) {
        target[offset] = (byte) (value >>> 24);
        target[offset + 1] = (byte) (value >>> 16);
        target[offset + 2] = (byte) (value >>> 8);
        target[offset + 3] = (byte) value;
    }
}
