/*
 * Checks three parts of the idiom module under Robolectric. The static layout-tag map must hold
 * exactly 29 entries, and each key must be rebuilt from its value's layout entry name.
 * IdiomFileFilter in mode 0 must pick files by base name, and in mode 1 only the cdu file.
 * ModuleVersionCallback must write a version into the "idiom" preferences only on success, and
 * must toast a failure only when it holds a listener. The helper assertTagsMatchLayouts is public
 * static and accepts any map with a size.
 */
package app.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The idiom module's layout-tag map, its data-file filter and its version callback. */
@RunWith(RobolectricTestRunner.class)
public class LayoutIdMapTest {

    // Every tag "layout/<name>_0" maps to the pinned id of layout <name>.
    public static void assertTagsMatchLayouts(Map<?, ?> map, int size) {
        // Entry names are resolved through the application's resources, so each value must be a
        // real resource id; any other integer makes getResourceEntryName throw rather than fail
        // the assertion.
        Context ctx = RuntimeEnvironment.getApplication();
        // The size is checked first, so a map with extra or missing entries fails even when every
        // present entry is consistent.
        assertEquals(size, map.size());
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String tag = (String) e.getKey();
            // The key is rebuilt from the value. For example, an id whose entry name is <name>
            // must sit under the key "layout/<name>_0", and a key without the "_0" suffix fails.
            assertEquals(tag, "layout/" + ctx.getResources().getResourceEntryName((Integer) e.getValue()) + "_0");
        }
    }

    @Test
    public void layoutTagsMapToTheirLayouts() {
        assertTagsMatchLayouts(LayoutIdMap.layoutIds, 29);
    }

    @Test
    public void filterPicksIdiomFilesByBaseNameOrCduFiles() throws Exception {
        File dir = Files.createTempDirectory("idiom").toFile();
        for (String name : new String[]{"idiom.db", "idiom_v2.zip", "cdu_1.db", "my_idiom.db", "data.db"}) {
            new File(dir, name).createNewFile();
        }
        // Mode 0 rejects my_idiom.db and data.db and keeps the other two idiom files. Mode 1 keeps
        // only cdu_1.db.
        String[] idiom = dir.list(new IdiomFileFilter(0)), cdu = dir.list(new IdiomFileFilter(1));
        // File.list gives no fixed order, so the two-element result is sorted before comparison.
        // The one-element cdu result needs no sort.
        Arrays.sort(idiom);
        assertArrayEquals(new String[]{"idiom.db", "idiom_v2.zip"}, idiom);
        assertArrayEquals(new String[]{"cdu_1.db"}, cdu);
        // A name with a directory part is judged by its last segment, so assets/idiom.db passes
        // like idiom.db.
        assertEquals(true, new IdiomFileFilter(0).accept(dir, "assets/idiom.db"));
        // A directory called idiom does not make its files match, because data.db is still
        // rejected.
        assertEquals(false, new IdiomFileFilter(0).accept(dir, "idiom/data.db"));
    }

    @Test
    public void versionIsStoredOnSuccessAndFailureToastedOnlyForAListener() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("idiom", 0);
        ModuleUpdateListener listener = new ModuleUpdateListener() { };

        new ModuleVersionCallback(null).onResult(false);
        // The toast and the preference write happen on the main looper, so it is drained before
        // each check.
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        // Mode 0 is Context.MODE_PRIVATE. The -1 default shows that no key has been written.
        assertEquals(-1, prefs.getInt("key_module_version", -1));

        new ModuleVersionCallback(listener).onResult(false);
        ShadowLooper.idleMainLooper();
        // With a listener, the same failure now shows a toast but still stores no version.
        assertEquals("Download failed, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, prefs.getInt("key_module_version", -1));

        new ModuleVersionCallback(listener).onResult(true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, prefs.getInt("key_module_version", -1));
        // The count stays at 1, the earlier failure toast, so success stores version 1 without a
        // toast of its own.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
