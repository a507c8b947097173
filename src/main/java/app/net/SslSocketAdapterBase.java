package app.net;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

// Base of the socket adapters: sslSocketClass is the SSLSocket class the adapter handles.
public abstract class SslSocketAdapterBase {
    public final Class sslSocketClass;

    public SslSocketAdapterBase(Class sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }

    public abstract X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory);

    public abstract boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory);
}
