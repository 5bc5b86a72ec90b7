/*
 * Loads a BKS key store from a stream and indexes its certificates by subject principal, so that
 * later checks are plain map lookups. isTrustRoot treats a certificate as known when a
 * stored certificate with the same subject has an equal public key. getTrustRootFor looks up a
 * certificate's issuer among the stored certificates, rejects self-issued matches, and confirms
 * the signature before returning it. Any checked failure while loading or enumerating the store is
 * rethrown as AssertionError, so construction never yields a half-loaded instance.
 */
package io.fabric.sdk.android.services.network;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;

final class SystemKeyStore {
    /**
     * Keyed by subject principal, so if two stored certificates share a subject, the one
     * enumerated later overwrites the earlier and only one is kept.
     */
    private final HashMap<Principal, X509Certificate> trustRoots;
    final KeyStore trustStore;

    /**
     * The store is loaded first and indexed second; the stream is closed inside the loading step
     * whether or not loading succeeds.
     */
    public SystemKeyStore(InputStream in, String storePassword) {
        KeyStore keyStore = getTrustStore(in, storePassword);
        trustRoots = getTrustRoots(keyStore);
        this.trustStore = keyStore;
    }

    // True when a stored certificate with the same subject carries the same public key.
    public final boolean isTrustRoot(X509Certificate cert) {
        X509Certificate trustedCert = this.trustRoots.get(cert.getSubjectX500Principal());
        return trustedCert != null && trustedCert.getPublicKey().equals(cert.getPublicKey());
    }

    // Returns the stored issuer of cert that verifies its signature, or null when there is
    // none, when the issuer has cert's own subject, or when the signature does not verify.
    public final X509Certificate getTrustRootFor(X509Certificate cert) {
        X509Certificate issuerCert = this.trustRoots.get(cert.getIssuerX500Principal());
        if (issuerCert == null) {
            return null;
        }
        // An issuer with cert's own subject means cert names itself as issuer, so self-issued
        // certificates never get an issuer back from this method.
        if (issuerCert.getSubjectX500Principal().equals(cert.getSubjectX500Principal())) {
            return null;
        }
        try {
            cert.verify(issuerCert.getPublicKey());
            return issuerCert;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    // Indexes every certificate in the store by its subject.
    private static HashMap<Principal, X509Certificate> getTrustRoots(KeyStore store) {
        try {
            HashMap<Principal, X509Certificate> result = new HashMap();
            Enumeration<String> aliases = store.aliases();
            while (aliases.hasMoreElements()) {
                // getCertificate gives null for an alias that holds no certificate, which is
                // skipped below; a stored certificate that is not X.509 makes this cast throw
                // ClassCastException, which is not caught.
                X509Certificate cert = (X509Certificate) store.getCertificate(aliases.nextElement());
                if (cert != null) {
                    result.put(cert.getSubjectX500Principal(), cert);
                }
            }
            return result;
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    private static KeyStore getTrustStore(InputStream in, String storePassword) {
        try {
            // getInstance throws KeyStoreException when no provider offers the BKS type, and that
            // surfaces as AssertionError below.
            KeyStore result = KeyStore.getInstance("BKS");
            BufferedInputStream bufferedInputStream = new BufferedInputStream(in);
            try {
                result.load(bufferedInputStream, storePassword.toCharArray());
                return result;
            } finally {
                // Closing the buffered wrapper also closes the caller's stream, so the caller must
                // not reuse it afterwards.
                bufferedInputStream.close();
            }
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        } catch (NoSuchAlgorithmException e2) {
            throw new AssertionError(e2);
        } catch (CertificateException e3) {
            throw new AssertionError(e3);
        } catch (IOException e4) {
            throw new AssertionError(e4);
        }
    }
}
