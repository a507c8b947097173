/*
 * Tests the home screen. The first test starts the launcher activity and clicks through four tabs,
 * checking that each one selects itself and swaps the fragment in fragmentContainer.
 * assertWentHome lets the game tests check that a game returns to HomeActivity, which must be
 * declared singleTask. The last test checks that a tab shown again has lost pages loaded by
 * pulling up.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.fragment.AsSortFragment;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.ParkFragment;
import flc.ast.fragment.RevealFragment;
import stark.common.basic.base.BaseNoModelFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsFourTabsEachWithItsFragment() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast to FragmentActivity gives access to the support fragment manager, which holds
        // the tab pages.
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(cls, launch).setup().get();
        ShadowLooper.idleMainLooper();

        // tabs and pages are parallel arrays: the fragment for tabs[i] is pages[i], and its page
        // type is i + 1.
        int[] tabs = {R.id.tabReveal, R.id.tabAsSort, R.id.tabPark, R.id.tabBrain};
        Class<?>[] pages = {RevealFragment.class, AsSortFragment.class, ParkFragment.class, BrainFragment.class};
        // the first tab is shown at start; then each tab in turn
        for (int i = 0; i < tabs.length; i++) {
            // The first tab is not clicked, so the state at start is checked as it is.
            if (i > 0) {
                home.findViewById(tabs[i]).performClick();
                ShadowLooper.idleMainLooper();
            }
            assertTrue(home.findViewById(tabs[i]).isSelected());
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            assertTrue(pages[i].isInstance(shown));
            BaseNoModelFragment<?> page = (BaseNoModelFragment<?>) shown;
            assertEquals(i + 1, page.getPageType());
            // The fragment's view must be its data binding root, so the page shown is the one the
            // binding inflated.
            assertSame(shown.getView(), page.mDataBinding.getRoot());
            assertTrue(shown.getView().isShown());
        }
    }

    /** The game started the home screen, which the manifest keeps as the task's single home: the screens above it close. */
    public static void assertWentHome(Activity game) {
        // The started intent is read, not run, so the test checks only which screen was asked for.
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        try {
            // The launch mode is read from the manifest through the package manager; a missing
            // entry fails the test instead of being caught.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, game.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aTabShownAgainStartsAtItsFirstPage() {
        FragmentActivity home = Gestures.home();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // One pull up loads more rows, 15 shown at start becoming 18, so the later count of 15
        // shows the tab was reloaded from its first page.
        Gestures.pullUp(home.findViewById(R.id.refreshLayout));
        assertEquals(18, Gestures.count(grid));
        home.findViewById(R.id.tabAsSort).performClick();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.tabReveal).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(15, Gestures.count(home.findViewById(R.id.recyclerView)));
    }
}
