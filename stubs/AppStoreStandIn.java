// Stand-in for the app-store web service that the app reads, which can't be had here. It answers the one
// request the app makes with the highest version among the <vername>.apk files in DIR, and serves those files.
// Run: java stubs/AppStoreStandIn.java PORT DIR
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class AppStoreStandIn {
    public static void main(String[] args) throws IOException {
        File dir = new File(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/api/7/app/getMeta/package_name=com.spotify.music", exchange -> {
            String latest = versions(dir).stream().max(AppStoreStandIn::compare).orElse(null);
            if (latest == null) {
                send(exchange, 404, new byte[0]);
                return;
            }
            String path = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + latest + ".apk";
            String json = "{\"data\":{\"name\":\"Spotify\",\"file\":{\"vername\":\"" + latest + "\",\"path\":\"" + path + "\"}}}";
            send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            if (name.endsWith(".apk") && versions(dir).contains(name.substring(0, name.length() - 4))) {
                send(exchange, 200, Files.readAllBytes(new File(dir, name).toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        System.out.println("Serving " + versions(dir) + " on port " + args[0]);
    }

    // The versions of DIR's APK files, from names such as 8.10.0.apk
    private static List<String> versions(File dir) {
        List<String> versions = new ArrayList<>();
        String[] names = dir.list();
        for (String name : names == null ? new String[0] : names) {
            if (name.matches("\\d+(\\.\\d+)*\\.apk")) versions.add(name.substring(0, name.length() - 4));
        }
        return versions;
    }

    // Part by part as numbers, so 8.10.0 comes after 8.9.0; a missing part counts as 0
    private static int compare(String a, String b) {
        String[] as = a.split("\\."), bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int difference = Integer.compare(i < as.length ? Integer.parseInt(as[i]) : 0, i < bs.length ? Integer.parseInt(bs[i]) : 0);
            if (difference != 0) return difference;
        }
        return 0;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
