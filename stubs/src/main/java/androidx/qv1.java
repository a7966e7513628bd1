// Stand-in for OkHttp's OkHttpClient (shrunk away): hands calls to HttpURLConnection.
package androidx;

public class qv1 {
    public tu1 a(sv1 r) {
        return new qw1(r);
    }
}
