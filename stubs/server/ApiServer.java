// Stand-in for the app's API server, which can't be had here: a small HTTP server on this machine
// that serves APIService's calls. The ad placements come from settings.json and the videos from
// the catalogue videos.json, both in the folder it is given.
package server;

import com.eltaria.videocallab.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
    private final HttpServer http;
    private final Path dir;
    private final Gson gson = new Gson();
    private final Map<String, String> usernames = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> played = new HashMap<>();

    private interface Route {
        Object answer(HttpExchange exchange) throws IOException;
    }

    public ApiServer(Path dir, int port) throws IOException {
        this.dir = dir;
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        route("/adsManager", exchange -> read("settings.json").get("ads"));
        route("/createUser", this::createUser);
        route("/video", this::video);
    }

    public static void main(String[] args) throws IOException {
        new ApiServer(Paths.get("stubs/server"), URI.create(Constants.BASE_URL).getPort()).start();
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Registers the user for uniqid, or renames it, and answers the token issued to that user.
     */
    private synchronized Object createUser(HttpExchange exchange) throws IOException {
        JsonObject user = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String uniqid = text(user.get("uniqid"));
        String username = text(user.get("username"));
        if (uniqid.isEmpty() || username.isEmpty()) {
            throw new IllegalArgumentException("uniqid and username are required");
        }
        String message = usernames.put(uniqid, username) == null ? "User created" : "User updated";
        String jwt = tokens.computeIfAbsent(uniqid, id -> UUID.randomUUID().toString());
        return Map.of("jwt", jwt, "uniqid", uniqid, "username", username, "message", message);
    }

    /**
     * Answers the catalogue's next video of the type for this uniqid, going round the list.
     */
    private synchronized Object video(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String uniqid = query.getOrDefault("uniqid", "");
        String type = query.getOrDefault("type", "");
        JsonElement videos = read("videos.json").get(type);
        if (uniqid.isEmpty() || videos == null) {
            throw new IllegalArgumentException("uniqid and a known type are required");
        }
        int count = played.merge(uniqid + "/" + type, 1, Integer::sum) - 1;
        return Map.of("video", videos.getAsJsonArray().get(count % videos.getAsJsonArray().size()).getAsString());
    }

    private JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private void route(String path, Route route) {
        http.createContext(path, exchange -> {
            int status = 200;
            String body;
            try {
                body = gson.toJson(route.answer(exchange));
            } catch (RuntimeException e) {
                status = 400;
                body = gson.toJson(Map.of("message", String.valueOf(e.getMessage())));
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }
}
