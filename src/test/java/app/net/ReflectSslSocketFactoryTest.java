/*
 * Checks ReflectSslSocketFactory, which is built from a socket class, a platform factory class and
 * a parameters class. PlatformFactory mimics a platform SSLCertificateSocketFactory that keeps its
 * parameters object in a field named sslParameters, and Params supplies the two trust-manager
 * fields. The test checks that the adapter recognises only instances of its own factory class. It
 * also checks that the adapter reaches a trust manager through the parameters object, preferring
 * x509TrustManager over trustManager. Parameters that are null or of another class end in a
 * NullPointerException.
 */
package app.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.SSLCertificateSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyStore;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@RunWith(RobolectricTestRunner.class)
public class ReflectSslSocketFactoryTest {

    // A platform socket factory holding its parameters under "sslParameters", as Conscrypt's does.
    static class PlatformFactory extends SSLCertificateSocketFactory {
        /**
         * The adapter finds this field reflectively by its name, so renaming it breaks the lookup.
         */
        Object sslParameters;

        PlatformFactory(Object sslParameters) {
            // SSLCertificateSocketFactory takes a handshake timeout in milliseconds; here it is 0.
            super(0);
            this.sslParameters = sslParameters;
        }
    }

    static class Params {
        Object x509TrustManager;
        Object trustManager;
    }

    /**
     * A null KeyStore makes the factory use the platform's default trust store. The first manager
     * is cast on the assumption that it is an X509 one.
     */
    private static X509TrustManager systemTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Test
    public void matchesItsFactoryClassAndReadsTheTrustManagerThroughSslParameters() throws Exception {
        ReflectSslSocketFactory adapter = new ReflectSslSocketFactory(SSLSocket.class, PlatformFactory.class, Params.class);
        Params params = new Params();
        PlatformFactory factory = new PlatformFactory(params);
        assertTrue(adapter.matchesSocketFactory(factory));
        // Matching is by the given subclass, so a plain SSLCertificateSocketFactory is rejected.
        assertFalse(adapter.matchesSocketFactory(new SSLCertificateSocketFactory(0)));

        X509TrustManager first = systemTrustManager();
        X509TrustManager second = systemTrustManager();
        // The order of assignments fixes the precedence. Both fields null give null. Only
        // trustManager set returns it. Once x509TrustManager is set, that field wins even though
        // trustManager is still filled.
        assertNull(adapter.getTrustManager(factory));
        params.trustManager = second;
        assertSame(second, adapter.getTrustManager(factory));
        params.x509TrustManager = first;
        assertSame(first, adapter.getTrustManager(factory));

        // parameters missing or of another class: no trust manager can be reached
        assertThrows(NullPointerException.class, () -> adapter.getTrustManager(new PlatformFactory(null)));
        // A String has neither trust-manager field, so the lookup fails the same way as with null
        // parameters.
        assertThrows(NullPointerException.class, () -> adapter.getTrustManager(new PlatformFactory("params")));
    }
}
