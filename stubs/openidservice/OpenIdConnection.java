// Stand-in for the HeyTap OpenID service connection (not available): hands the bound service to the helper.
package openidservice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import openid.OpenIdProxy;
import pickerview.support.OpenIdHelper;

public final class OpenIdConnection implements ServiceConnection {
    private final OpenIdHelper helper;

    public OpenIdConnection(OpenIdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        helper.serviceRef = new OpenIdProxy(service);
        synchronized (helper.lock) {
            helper.lock.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        helper.serviceRef = null;
    }
}
