// Stands in for the app's REST and push server: HTTP on 127.0.0.1, routing on the path's ending, files it hands out.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server the app talks to when tupperware.server.url points here. Every request is routed on
 * the last two segments of its path (e.g. "accesoService/login", "push/registroToken"), since the
 * app keeps the original path; paths under /files/ are the files the server handed out.
 * Business errors are answered with HTTP 200 and type != 0; an unknown route gets 404. The JDK
 * server's one dispatcher thread handles the requests one at a time, so the state needs no locks.
 */
public class StubServer {

    /** One endpoint: computes its JSON answer from the request and the state. */
    interface Route {
        Object answer(Req request) throws Exception;
    }

    private final HttpServer http;
    private final StubState state;
    private final Map<String, Route> routes = new HashMap<>();

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        state = new StubState(url());
        state.routes(routes);
    }

    /** The push registrations the server keeps, one per device, as the devices sent them. */
    public List<JsonObject> pushTokens() {
        return state.pushTokens;
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The forms the server only keeps (join, find-consultant, support, recruitment), as they came. */
    public List<JsonObject> received() {
        return state.received;
    }

    /** Ends the user's session, as the server does when it expires. */
    public void expireSession(String clave) {
        state.sessions.remove(clave);
    }

    /** Publishes a new app version; versions below oldestAllowed must update to go on. */
    public void publishVersion(String newest, String oldestAllowed) {
        state.newestVersion = newest;
        state.oldestAllowedVersion = oldestAllowed;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        server.start();
        System.out.println(server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(StubState.FILES)) {
                byte[] file = state.file(path.substring(StubState.FILES.length()));
                send(exchange, file == null ? 404 : 200, contentType(path), file == null ? new byte[0] : file);
                return;
            }
            String[] segments = path.split("/");
            String key = segments.length < 2 ? path
                    : segments[segments.length - 2] + "/" + segments[segments.length - 1];
            Route route = routes.get(key);
            if (route == null) {
                send(exchange, 404, "text/plain", ("No route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer = route.answer(new Req(exchange));
            send(exchange, 200, "application/json; charset=utf-8",
                    Json.GSON.toJson(Json.el(answer)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".zip")) return "application/zip";
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "image/jpeg";
    }

    /** A received request: query, header, JSON body and multipart parts. */
    static class Req {
        private final Map<String, String> query = new HashMap<>();
        private final Map<String, List<Part>> parts = new LinkedHashMap<>();
        private final HttpExchange exchange;
        private JsonObject body = new JsonObject();

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            byte[] bytes = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(bytes, type.substring(type.indexOf("boundary=") + 9));
            } else if (bytes.length > 0) {
                body = Json.parse(new String(bytes, StandardCharsets.UTF_8));
            }
        }

        /** A query parameter, "" when absent. */
        String q(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        int qInt(String name) {
            String value = q(name);
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        JsonObject body() {
            return body;
        }

        /** The text of a multipart field, "" when absent. */
        String field(String name) {
            List<Part> list = parts.get(name);
            return list == null ? "" : new String(list.get(0).data, StandardCharsets.UTF_8);
        }

        List<Part> files(String name) {
            List<Part> list = parts.get(name);
            return list == null ? new ArrayList<Part>() : list;
        }

        private static String decode(String s) throws UnsupportedEncodingException {
            return URLDecoder.decode(s, "UTF-8");
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }

        private void parseMultipart(byte[] data, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(data, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2; // skips CRLF (or "--" at the end)
                int next = indexOf(data, delimiter, headersStart);
                if (next < 0) break;
                int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                String headers = new String(data, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                byte[] content = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(data, headersEnd + 4, content, 0, content.length);
                String name = attribute(headers, "name");
                List<Part> list = parts.get(name);
                if (list == null) parts.put(name, list = new ArrayList<>());
                list.add(new Part(attribute(headers, "filename"), content));
                start = next;
            }
        }

        private static String attribute(String headers, String attribute) {
            String marker = " " + attribute + "=\"";
            int at = headers.indexOf(marker);
            return at < 0 ? "" : headers.substring(at + marker.length(), headers.indexOf('"', at + marker.length()));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    /** One multipart part: its file name ("" for plain fields) and bytes. */
    static class Part {
        final String filename;
        final byte[] data;

        Part(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }
}
