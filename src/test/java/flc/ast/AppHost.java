/*
 * Launches the activity named by the package's launch intent, idles the main looper, and lays the
 * decor view out at an exact 1080 by 1920 pixels so every view has a size. It then prints the app
 * name and the content view tree, one line per visible view with two more spaces of indent per
 * level. Each line gives the view's class, its resource entry name if any, its text if non-empty,
 * and a selected mark.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric (the host): launches the activity that the manifest marks
 * MAIN/LAUNCHER and prints what its screen shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent's component, so start follows whatever the
        // manifest declares as launcher.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs work posted during start-up so the printed tree shows the settled screen.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Started " + cls.getName() + " (" + context.getString(R.string.app_name) + ")");
        // Printing starts at the content frame, so window decoration above it is left out.
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // An id with no resource entry name throws NotFoundException; the line is then printed
            // without a name.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // a view without a resource name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.isSelected()) {
            line.append(" [selected]");
        }
        System.out.println(line);
        // Children are printed depth-first in child order, each one level deeper.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
