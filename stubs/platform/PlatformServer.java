/*
 * Stand-in for the mall platform server, on loopback: "?act=version" answers the last release of
 * the data file, "?act=shake" one of its messages at random. The data file is read on each request.
 * How to start it: README.md.
 */
package platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Random;

public class PlatformServer {

    /** Serves the data file on the loopback port (0: a free one) until stopped. */
    public static HttpServer start(int port, final Path data) throws IOException {
        final Random random = new Random();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                JsonObject content = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
                String answer = null;
                if ("act=version".equals(query)) {
                    JsonArray releases = content.getAsJsonArray("releases");
                    answer = releases.get(releases.size() - 1).toString();
                } else if ("act=shake".equals(query)) {
                    JsonArray messages = content.getAsJsonArray("messages");
                    JsonObject shake = new JsonObject();
                    shake.add("message", messages.get(random.nextInt(messages.size())));
                    answer = shake.toString();
                }
                byte[] body = (answer == null ? "{}" : answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("platform server: http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/mobile.do");
    }
}
