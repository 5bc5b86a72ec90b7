/*
 * Stand-in for the app's content server: serves the notification list from a JSON data file (an
 * array of items with id, admin, msg, showDate, isread, landType, pushType).
 *
 *   java -cp GSON_JAR stubs/server/NotificationServer.java DATA_FILE [PORT]
 *
 * GET /sns/notification/list?lastNotiId=N&adminNoti=Y|N answers the items whose id is above N,
 * admin notices only with adminNoti=Y. A missing parameter or unreadable data gives a failing
 * result code with a message.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds only to the loopback address and rereads the data file on each request, so edits show up
 * without a restart. Every answer, failing ones included, goes out with HTTP status 200 and a
 * resultCode of 0 or 1. The file opens before the parameters are checked, so a missing file is
 * reported first.
 */
public final class NotificationServer {
    public static HttpServer start(String dataFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/sns/notification/list", exchange -> {
            Map<String, String> params = new HashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
            JsonObject answer = new JsonObject();
            try (Reader reader = Files.newBufferedReader(Paths.get(dataFile))) {
                if (!params.containsKey("lastNotiId") || !params.containsKey("adminNoti")) {
                    throw new IllegalArgumentException("lastNotiId and adminNoti are required");
                }
                long lastId = Long.parseLong(params.get("lastNotiId"));
                boolean admin = "Y".equals(params.get("adminNoti"));
                JsonArray items = new JsonArray();
                for (JsonElement element : new JsonParser().parse(reader).getAsJsonArray()) {
                    JsonObject item = element.getAsJsonObject();
                    if (item.get("id").getAsLong() > lastId && (admin || !item.get("admin").getAsBoolean())) {
                        items.add(item);
                    }
                }
                answer.addProperty("resultCode", 0);
                answer.add("cymeraNotificationDatas", items);
            } catch (Exception e) {
                answer.addProperty("resultCode", 1);
                answer.addProperty("resultMessage", "Request failed: " + e.getMessage());
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + args[0] + " on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
