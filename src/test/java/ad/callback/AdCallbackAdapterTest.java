/*
 * Robolectric tests of two AdCallbackAdapter paths. One is queryIdentifier, which reads one
 * identifier from a content provider chosen by its type argument. The other is s, run with a
 * permission result inside utilcode's UtilsTransActivity. IdProvider is registered under both
 * authorities and echoes the URI it was asked for, so each type's path shows in the result.
 * AskDelegate travels in the activity intent, so s runs during onCreate. The permission test puts
 * CAMERA into u.j.f and clears it in a finally.
 */
package ad.callback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.u;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackAdapterTest {

    // Answers each query with one "value" row naming the URI asked for; or no row, or a failure.
    public static class IdProvider extends ContentProvider {
        /**
         * Read on every query, so the test can switch it between assertions; only the instance
         * from the first registration is changed.
         */
        int answer; // 0 one row, 1 no row, 2 fails

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            if (answer == 2) throw new IllegalStateException("provider down");
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "value"});
            // The row value is authority plus path, so each expected string shows which URI a type
            // maps to.
            if (answer == 0) cursor.addRow(new Object[]{1, uri.getAuthority() + uri.getPath()});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void queryIdentifierReadsValueOfTheTypesUriOrNull() {
        IdProvider vms = Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        // A separate instance answers type 5 and keeps answer 0 throughout.
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.abe.exidentifier");
        AdCallbackAdapter adapter = new AdCallbackAdapter(RuntimeEnvironment.getApplication(), 0);

        // Types 0 and 3 use a fixed name; types 1, 2 and 4 append an underscore and the second
        // argument, so "2" gives VAID_2.
        String vmsIds = "com.vivo.vms.IdProvider/IdentifierId/";
        assertEquals(vmsIds + "OAID", adapter.queryIdentifier(0, "2"));
        assertEquals(vmsIds + "VAID_2", adapter.queryIdentifier(1, "2"));
        assertEquals(vmsIds + "AAID_2", adapter.queryIdentifier(2, "2"));
        assertEquals(vmsIds + "UDID", adapter.queryIdentifier(3, "2"));
        assertEquals(vmsIds + "OAIDSTATUS_2", adapter.queryIdentifier(4, "2"));
        assertEquals("com.vivo.abe.exidentifier/guid", adapter.queryIdentifier(5, "2"));
        assertNull(adapter.queryIdentifier(6, "2"));
        // An empty cursor and a throwing provider both end in null, not in an exception.
        vms.answer = 1;
        assertNull(adapter.queryIdentifier(0, "2"));
        vms.answer = 2;
        assertNull(adapter.queryIdentifier(0, "2"));
    }

    // Plays utilcode's permission screen: on creation it hands the asking result to the adapter.
    public static class AskDelegate extends UtilsTransActivity.TransActivityDelegate {
        final boolean granted;

        AskDelegate(boolean granted) { this.granted = granted; }

        @Override
        public void onCreated(UtilsTransActivity activity, Bundle savedInstanceState) {
            // The r_2 argument is null; only the activity and the granted flag feed s.
            new AdCallbackAdapter((r_2) null, activity).s(granted);
        }
    }

    private static UtilsTransActivity permissionScreen(boolean granted) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UtilsTransActivity.class)
                .putExtra("extra_delegate", new AskDelegate(granted));
        // Only create runs, so the test sees the activity state right after onCreated.
        return Robolectric.buildActivity(UtilsTransActivity.class, intent).create().get();
    }

    @Test
    public void permissionResultFinishesWhenDeniedAndAsksWhenGranted() {
        // Gives the granted case a permission to request; the finally removes the entry so it does
        // not reach other tests.
        u.j.f.add(Manifest.permission.CAMERA);
        try {
            // Denied: the screen is expected to be finishing straight away.
            assertTrue(permissionScreen(false).isFinishing());

            UtilsTransActivity asking = permissionScreen(true);
            assertFalse(asking.isFinishing());
            // Granted: the screen stays open and requests exactly CAMERA with request code 1.
            ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
            assertEquals(1, request.requestCode);
            assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        } finally {
            u.j.f.clear();
        }
    }
}
