/*
 * Checks that CaCertificateFinder returns the CA whose name and key both match a certificate's
 * issuer and signature, and that equality and hashCode follow the list of CAs given. The four
 * certificates come in a fixed order from certs.pem.
 */
package androidx;

import static org.junit.Assert.*;

import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import org.junit.Test;

public class CaCertificateFinderTest {
    @Test
    public void findsSigningCa() throws Exception {
        // CA A, CA B, a leaf signed by B, a self-signed cert named A with another key.
        X509Certificate[] c = CertificateFactory.getInstance("X.509")
                .generateCertificates(getClass().getResourceAsStream("certs.pem")).toArray(new X509Certificate[0]);
        CaCertificateFinder f = new CaCertificateFinder(c[0], c[1]);
        assertSame(c[1], f.findByIssuerAndSignature(c[2]));
        // Without B, the leaf's issuer is not among the CAs, so there is no match.
        assertNull(new CaCertificateFinder(c[0]).findByIssuerAndSignature(c[2]));
        // This certificate has A's name but a different key, so the signature check rejects it.
        assertNull(f.findByIssuerAndSignature(c[3]));
        assertEquals(f, new CaCertificateFinder(c[0], c[1]));
        assertEquals(f.hashCode(), new CaCertificateFinder(c[0], c[1]).hashCode());
        // Equality depends on which CAs were given.
        assertNotEquals(f, new CaCertificateFinder(c[0]));
    }
}
