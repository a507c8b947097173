/*
 * Reads an identifier string from a bound remote service over a raw Binder transaction, sending
 * the app's package name and the SHA-1 hash of its signing certificate. getOpenId fills in both
 * values lazily, casts serviceRef to the proxy type and makes the transaction, so serviceRef must
 * hold that proxy first. The no-argument constructor leaves serviceRef null and creates the lock
 * and the connection. The Context constructor reuses the same Object fields for a Rect, the
 * context and a filled Paint, so callers must know which constructor built an instance before
 * casting these fields.
 */
package pickerview.support;

import openid.OpenIdInterface;
import openid.OpenIdProxy;
import openidservice.OpenIdConnection;
import uiutil.DisplayUtil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class OpenIdHelper implements OpenIdProvider {
    public final Object serviceConnection;
    public Object packageName;
    public Object signatureHash;
    public Object lock;
    public Object serviceRef;

    public String getOpenId(Context context) throws RemoteException {
        // These values are computed only while empty, so later calls reuse the package name and
        // hash from the first call.
        if (TextUtils.isEmpty((String) packageName)) {
            packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty((String) signatureHash)) {
            signatureHash = OpenIdHelper.
                    getPackageSign(context, (String) packageName);
        }
        OpenIdInterface service = (OpenIdInterface) serviceRef;
        OpenIdProxy proxy = (OpenIdProxy) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result;
        try {
            // Transaction code 1 carries the token, the package name, the hash and the literal
            // "OUID", in that order.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString((String) packageName);
            data.writeString((String) signatureHash);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows a failure reported by the remote side before the result is
            // read.
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply becomes "", so callers never get null.
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    private static String getPackageSign(Context context, String pkgName) {
        PackageInfo pi;
        Signature[] signs = null;
        try {
            pi = context.getPackageManager().getPackageInfo(pkgName, 64);
            signs = pi.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns null when the package is not found, has no signatures, or SHA-1 is unavailable.
        // Otherwise it hashes only the first signature into 40 hex characters.
        if (signs != null && signs.length > 0) {
            byte[] publicKey = signs[0].toByteArray();
            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance("SHA1");
                if (md != null) {
                    byte[] publicKeyDigest = md.digest(publicKey);
                    StringBuilder hexString = new StringBuilder();

                    for (byte ccc : publicKeyDigest) {
                        // OR-ing with 256 forces three hex digits, so the substring keeps a
                        // leading zero. For example, byte 0x0A gives "10a" and then "0a", and byte
                        // -1 gives "1ff" and then "ff".
                        hexString.append(Integer.toHexString(ccc & 255 | 256)
                                .substring(1, 3));
                    }
                    return hexString.toString();
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public OpenIdHelper() {
        this.serviceRef = null;
        this.packageName = null;
        this.signatureHash = null;
        this.lock = new Object();
        this.serviceConnection = new OpenIdConnection(this);
    }

    public OpenIdHelper(Context context) {
        this.serviceConnection = new Rect();
        this.serviceRef = context;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.packageName = paint;
        paint.setStyle(Paint.Style.FILL);
        // A stroke width of 1 dp, converted to pixels for this display.
        float strokeWidth = DisplayUtil.dpToPx((Context) this.serviceRef, 1.0F);
        ((Paint) this.packageName).setStrokeWidth(strokeWidth);
        ((Paint) this.packageName).setColor(-16776961);
        this.signatureHash = null;
        this.lock = null;
    }
}
