/*
 * Indexes a fixed set of CA certificates by subject name and, for a given certificate, returns a
 * CA from that set whose public key verifies the certificate's signature. This serves as OkHttp's
 * TrustRootIndex. The index is built once in the constructor and only read afterwards, and
 * equality and hashing depend only on its contents.
 */
package androidx;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.TrustRootIndex;

public final class CaCertificateFinder implements TrustRootIndex {
    public final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public CaCertificateFinder(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // Insertion-ordered map and sets mean that when several CAs share a subject, lookups try
        // them in the order passed in; the same certificate passed twice is stored once.
        Map result = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            Set set;
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = result.get(subjectX500Principal);
            // This is false only when get returned null, so it marks the first certificate seen
            // for this subject.
            if (obj instanceof Object) {
                set = (Set) obj;
            } else {
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                result.put(subjectX500Principal, linkedHashSet);
                set = linkedHashSet;
            }
            set.add(caCert);
        }
        this.issuersByPrincipal = result;
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        // Null when no CA has the certificate's issuer as its subject, and the method then returns
        // null.
        Iterable iterable = this.issuersByPrincipal.get(issuerX500Principal);
        Object obj = null;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                X509Certificate candidate = (X509Certificate) next;
                boolean verified;
                try {
                    // A signature mismatch or unusable key throws. Any exception just moves on to
                    // the next candidate, so a certificate that no candidate verifies yields null.
                    cert.verify(candidate.getPublicKey());
                    verified = true;
                } catch (Exception e) {
                    verified = false;
                }
                if (verified) {
                    obj = next;
                    break;
                }
            }
        }
        return (X509Certificate) obj;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two finders are equal when their maps hold equal subject-to-certificate-set entries,
        // whatever order they were built in.
        if ((obj instanceof CaCertificateFinder) && Intrinsics.areEqual(((CaCertificateFinder) obj).issuersByPrincipal, this.issuersByPrincipal)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
