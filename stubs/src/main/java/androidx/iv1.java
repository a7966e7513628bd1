// Stand-in for OkHttp's FormBody and FormBody.Builder (shrunk away): name=value&... form-urlencoded.
package androidx;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class iv1 extends vv1 {
    final List<String> c, d;

    public iv1(List<String> encodedNames, List<String> encodedValues) {
        c = encodedNames;
        d = encodedValues;
    }

    String a() {
        return "application/x-www-form-urlencoded";
    }

    byte[] b() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < c.size(); i++) {
            s.append(i > 0 ? "&" : "").append(c.get(i)).append('=').append(d.get(i));
        }
        return s.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static class a {
        final List<String> a = new ArrayList<>(), b = new ArrayList<>();

        public a a(String name, String value) {
            a.add(e(name));
            b.add(e(value));
            return this;
        }

        static String e(String s) {
            return mv1.b.a(mv1.a, s, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91);
        }

        public iv1 b() {
            return new iv1(a, b);
        }
    }
}
