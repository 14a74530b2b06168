// Stand-in for the two transport servers (primary: JSON object of PrimaryTransport by id; secondary: {"transports": [RawTransport]}).
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class TransportServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args[0].equals("primary"), Integer.parseInt(args[1]), args[2]);
        System.out.println(args[0] + " server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    // primary: the file maps each route code to its vehicles; secondary: {"transports": [...]} with rtsId as the route id.
    public static HttpServer start(boolean primary, int port, String file) throws IOException {
        JsonObject vehicles;
        try (FileReader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            vehicles = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/transports", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            List<String> routes = Arrays.asList(query == null ? new String[0] : query.substring(query.indexOf('=') + 1).split(","));
            JsonObject reply = new JsonObject();
            JsonArray found = new JsonArray();
            if (primary) {
                for (String code : routes)
                    if (vehicles.has(code))
                        for (JsonElement v : vehicles.getAsJsonArray(code)) reply.add(v.getAsJsonObject().get("id").getAsString(), v);
            } else {
                for (JsonElement v : vehicles.getAsJsonArray("transports")) {
                    JsonElement rtsId = v.getAsJsonObject().get("rtsId");
                    if (rtsId != null && !rtsId.isJsonNull() && routes.contains(rtsId.getAsString())) found.add(v);
                }
                reply.add("transports", found);
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        return server;
    }
}
