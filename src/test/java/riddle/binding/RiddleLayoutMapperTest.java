/*
 * Checks under Robolectric that the layout tags in RiddleLayoutMapper.layoutIdMap match their
 * layouts, passing 10 to the shared helper.
 */
package riddle.binding;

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
}
