/*
 * Tests that `OpenIdHelper`, once its service connection is handed a binder, sends one transaction
 * per `getOpenId` call. That transaction carries the interface token, the package name, a hash of
 * the package signature and "OUID". The helper returns the reply string, or an empty string when
 * the reply is null. A local binder subclass records each transaction and replies with a settable
 * answer. The package signature is set through Robolectric's package manager so the hash is
 * predictable.
 */
package pickerview.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenIdHelperTest {

    // The bound OpenID service: checks the interface token, keeps what it was sent, answers.
    static class OpenIdService extends Binder {
        final List<String> sent = new ArrayList<>();
        String answer;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // `enforceInterface` throws if the parcel does not start with this interface token, so
            // a wrong token fails the test.
            data.enforceInterface("com.heytap.openid.IOpenID");
            sent.add(code + " " + data.readString() + " " + data.readString() + " " + data.readString());
            // The reply is written in the order the caller reads it: the no-exception marker
            // first, then the string.
            reply.writeNoException();
            reply.writeString(answer);
            return true;
        }
    }

    @Test
    public void getOpenIdAsksTheBoundServiceWithPackageAndSignature() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String pkg = context.getPackageName();
        // Gives the package a known signature so the hash sent to the service can be compared.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(pkg).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        OpenIdHelper helper = new OpenIdHelper();
        OpenIdService service = new OpenIdService();
        ((ServiceConnection) helper.serviceConnection).onServiceConnected(
                new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"), service);

        service.answer = "ouid-42";
        assertEquals("ouid-42", helper.getOpenId(context));
        service.answer = null;
        // A null reply string comes back as an empty string.
        assertEquals("", helper.getOpenId(context));
        String sent = "1 " + pkg + " 7037807198c22a7d2b0807371d763779a84fdfcf OUID"; // SHA-1 of {1, 2, 3}
        // Both calls sent identical transactions with code 1.
        assertEquals(Arrays.asList(sent, sent), service.sent);
    }
}
