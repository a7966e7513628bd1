// Stand-in for OkHttp's RealCall (shrunk away): d() runs the request through HttpURLConnection.
package androidx;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class qw1 implements tu1 {
    final sv1 a;

    qw1(sv1 r) {
        a = r;
    }

    public a d() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(a.a).openConnection();
        if (a.b != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", a.b.a());
            c.getOutputStream().write(a.b.b());
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        byte[] d = in == null ? new byte[0] : in.readAllBytes();
        String t = String.valueOf(c.getContentType()).toLowerCase();
        int i = t.indexOf("charset=");
        Charset cs = i < 0 ? StandardCharsets.UTF_8 : Charset.forName(t.substring(i + 8).split(";")[0].replace("\"", "").trim());
        c.disconnect();
        return new a(new b(new String(d, cs)));
    }

    // The response; a_10 its body.
    public static class a {
        public final b a_10;

        a(b b) {
            a_10 = b;
        }
    }

    // The response body.
    public static class b {
        final String a;

        b(String s) {
            a = s;
        }

        public String J() {
            return a;
        }
    }
}
