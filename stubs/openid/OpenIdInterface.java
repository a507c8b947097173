// Stand-in for the HeyTap OpenID service's IOpenID interface (not available).
package openid;

import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
}
