/*
 * Checks under Robolectric that a MultiModeListener built on CommonMoreInfoActivity finishes that
 * activity when its left title action is clicked.
 */
package com.valtaza.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.db.MultiModeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonMoreInfoActivityTest {

    @Test
    public void titleLeftClickGoesBack() {
        CommonMoreInfoActivity activity = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // Asserted first, so the later finish can only come from the click.
        assertFalse(activity.isFinishing());
        new MultiModeListener(activity, 0).onLeftClick(new View(activity));
        assertTrue(activity.isFinishing());
    }
}
