// Stand-in for OkHttp's Request and Request.Builder (shrunk away).
package androidx;

public class sv1 {
    final String a;
    final vv1 b;

    sv1(String u, vv1 v) {
        a = u;
        b = v;
    }

    public static class a {
        String a;
        vv1 b;

        public a f(String url) {
            a = url;
            return this;
        }

        public a d(vv1 body) {
            b = body;
            return this;
        }

        public sv1 a() {
            return new sv1(a, b);
        }
    }
}
