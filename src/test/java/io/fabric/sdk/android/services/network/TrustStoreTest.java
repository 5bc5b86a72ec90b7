/*
 * Builds throwaway certificates with Bouncy Castle and checks SystemKeyStore loaded from a
 * password-protected BKS stream. The stored self-signed CA counts as a trust root. getTrustRootFor
 * returns it only for a certificate whose signature the CA's key verifies, so a matching name
 * alone is not enough.
 */
package io.fabric.sdk.android.services.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Date;

public class TrustStoreTest {
    private static final X500Name CA = new X500Name("CN=Test CA");

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private static X509Certificate cert(X500Name issuer, X500Name subject, PublicKey key, PrivateKey signer) throws Exception {
        Date now = new Date();
        // Every certificate gets serial 1 and validity of 86400000 ms, one day from now, so
        // matching rests on names and signatures.
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(issuer, BigInteger.ONE, now,
                new Date(now.getTime() + 86400000L), subject, key).build(new JcaContentSignerBuilder("SHA256withRSA").build(signer)));
    }

    @Test
    public void knowsStoredCertificateAndReturnsVerifiedIssuer() throws Exception {
        // The BKS store type comes from this provider, so it must be registered before
        // KeyStore.getInstance.
        Security.addProvider(new BouncyCastleProvider());
        KeyPair caKeys = keys();
        KeyPair otherKeys = keys();
        X509Certificate ca = cert(CA, CA, caKeys.getPublic(), caKeys.getPrivate());
        X509Certificate leaf = cert(CA, new X500Name("CN=leaf"), otherKeys.getPublic(), caKeys.getPrivate());
        X509Certificate forged = cert(CA, new X500Name("CN=forged"), otherKeys.getPublic(), otherKeys.getPrivate());
        // impostor copies the CA's names but has other keys, so isTrustRoot must compare more than
        // names.
        X509Certificate impostor = cert(CA, CA, otherKeys.getPublic(), otherKeys.getPrivate());

        KeyStore store = KeyStore.getInstance("BKS");
        // load(null, null) creates an empty store before entries can be added.
        store.load(null, null);
        store.setCertificateEntry("ca", ca);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        store.store(out, "secret".toCharArray());
        SystemKeyStore trusted = new SystemKeyStore(new ByteArrayInputStream(out.toByteArray()), "secret");

        assertTrue(trusted.isTrustRoot(ca));
        assertFalse(trusted.isTrustRoot(impostor));
        assertFalse(trusted.isTrustRoot(leaf));
        assertEquals(ca, trusted.getTrustRootFor(leaf));
        // The root is not reported as its own issuer.
        assertNull(trusted.getTrustRootFor(ca));
        // forged names the CA as issuer but is signed with other keys, so the CA key fails to
        // verify it.
        assertNull(trusted.getTrustRootFor(forged));
    }
}
