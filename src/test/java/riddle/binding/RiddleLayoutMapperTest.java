package riddle.binding;

import static org.junit.Assert.assertEquals;

import app.layout.LayoutIdMapTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RiddleLayoutMapperTest {

    @Test
    public void riddleLayoutTagsMapToTheirLayouts() {
        LayoutIdMapTest.assertTagsMatchLayouts(RiddleLayoutMapper.layoutIdMap, 10);
    }

    @Test
    public void noopDownloadCallbackStoresAndShowsNothing() {
        new NoopDownloadCallback().onResult(false);
        new NoopDownloadCallback().onResult(true);
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount());
    }
}
