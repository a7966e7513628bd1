// Stand-in for the station's backend server (can't be had here): serves news, podcasts and the title on air from the data files beside it.
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    static Path dir = Path.of("stubs/server");

    public static void main(String[] a) throws IOException {
        if (a.length > 0) dir = Path.of(a[0]);
        HttpServer s = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        s.createContext("/noticias.php", x -> {
            if (!allowed(x)) return;
            StringBuilder b = new StringBuilder("<channel><title>Minha FM</title>");
            for (String[] r : rows("news.txt"))
                b.append("<item><title>").append(esc(r[0])).append("</title><description>").append(esc(r[1]))
                        .append("</description><pubDate>").append(esc(r[2])).append("</pubDate><author>").append(esc(r[3]))
                        .append("</author><category>").append(esc(r[4])).append("</category><enclosure url=\"")
                        .append(esc(r[5])).append("\" type=\"image/jpeg\"/></item>");
            send(x, 200, "text/xml", rss(b.append("</channel>")));
        });
        s.createContext("/podcast2.php", x -> {
            StringBuilder b = new StringBuilder();
            if ("Minha FM".equals(form(x).get("objeto"))) {
                Map<String, StringBuilder> p = new LinkedHashMap<>();
                for (String[] r : rows("podcasts.txt"))
                    p.computeIfAbsent(r[0], k -> new StringBuilder()).append("<item><title>").append(esc(r[1]))
                            .append("</title><pubDate>").append(esc(r[2])).append("</pubDate><enclosure url=\"")
                            .append(esc(r[3])).append("\" type=\"audio/mpeg\"/></item>");
                p.forEach((k, v) -> b.append("<channel><title>").append(esc(k)).append("</title>").append(v).append("</channel>"));
            }
            send(x, 200, "text/xml", rss(b));
        });
        s.createContext("/aovivo.php", x -> {
            if (allowed(x)) send(x, 200, "text/plain", Files.readString(dir.resolve("onair.txt"), UTF_8).trim());
        });
        s.start();
        System.out.println("Backend stand-in listening on http://localhost:8089/ (data in " + dir.toAbsolutePath() + ")");
    }

    static boolean allowed(HttpExchange x) throws IOException {
        Map<String, String> f = form(x);
        boolean ok = "minhafm-android".equals(f.get("APPID")) && "dev-token-local".equals(f.get("token"));
        if (!ok) send(x, 403, "text/plain", "forbidden");
        return ok;
    }

    static Map<String, String> form(HttpExchange x) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String p : new String(x.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] kv = p.split("=", 2);
            if (kv.length == 2) m.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
        }
        return m;
    }

    // Data lines: tab-separated fields; blank lines and lines starting with # are skipped.
    static List<String[]> rows(String f) throws IOException {
        List<String[]> l = new ArrayList<>();
        for (String s : Files.readAllLines(dir.resolve(f), UTF_8))
            if (!s.isBlank() && !s.startsWith("#")) l.add(s.split("\t", -1));
        return l;
    }

    static String rss(StringBuilder b) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\">" + b + "</rss>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void send(HttpExchange x, int c, String t, String s) throws IOException {
        byte[] b = s.getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", t + "; charset=UTF-8");
        x.sendResponseHeaders(c, b.length);
        try (var o = x.getResponseBody()) { o.write(b); }
    }
}
