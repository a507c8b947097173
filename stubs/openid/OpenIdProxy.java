// Stand-in for the HeyTap OpenID service's IOpenID proxy (not available): wraps the service binder.
package openid;

import android.os.IBinder;

public final class OpenIdProxy implements OpenIdInterface {
    public final IBinder remote;

    public OpenIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
