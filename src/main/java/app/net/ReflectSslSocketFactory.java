/*
 * Gets the X509TrustManager out of an SSLSocketFactory by reflection. matchesSocketFactory decides
 * whether this adapter applies by checking the factory against socketFactoryClass, and
 * getTrustManager then reads its sslParameters field and a trust manager field inside that.
 */
package app.net;

import app.id.Preconditions;
import app.reflect.ReflectUtil;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ReflectSslSocketFactory extends SslSocketAdapterBase {
    public final Class socketFactoryClass;
    public final Class sslParametersClass;

    public ReflectSslSocketFactory(Class sslSocketClass, Class socketFactoryClass, Class sslParametersClass) throws NoSuchMethodException {
        super(sslSocketClass);
        this.socketFactoryClass = socketFactoryClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public X509TrustManager getTrustManager(SSLSocketFactory sSLSocketFactory) {
        Object obj = ReflectUtil.getField(this.sslParametersClass, sSLSocketFactory, "sslParameters");
        // A null sslParameters value ends in an exception rather than a null trust manager.
        if (obj == null) {
        	Preconditions.throwNpe();
        	throw null;
        }
        // x509TrustManager is tried first; trustManager is read only when that read gives null,
        // and its result, possibly null, is returned.
        X509TrustManager x509TrustManager = (X509TrustManager) ReflectUtil.getField(X509TrustManager.class, obj, "x509TrustManager");
        if (x509TrustManager != null) {
            return x509TrustManager;
        }
        return (X509TrustManager) ReflectUtil.getField(X509TrustManager.class, obj, "trustManager");
    }

    @Override
    public boolean matchesSocketFactory(SSLSocketFactory sSLSocketFactory) {
        return this.socketFactoryClass.isInstance(sSLSocketFactory);
    }
}
