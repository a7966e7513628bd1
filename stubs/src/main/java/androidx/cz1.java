// Stand-in for OkHttp's TrustRootIndex (shrunk away).
package androidx;

import java.security.cert.X509Certificate;

public interface cz1 {
    X509Certificate a(X509Certificate cert);
}
