/*
 * Robolectric tests of the wheel screen. `start` seeds the saved option string in the `stk_sp`
 * preferences under `TURN_QUESTING` before building the activity. The tests then read the wheel
 * back in two ways: by drawing the dial view into a bitmap and sampling pixels at polar positions,
 * and by inverting the dial's end-of-spin transformation to find the sector under the pointer. The
 * spin test taps start and idles the main looper until `isRotating` clears. The editor tests type
 * into the dialog's field, confirm, and check the option count, the toasts and the saved string.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.customview.turntable.StkTurnTableContainer;
import com.valtaza.customview.turntable.StkTurnTableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlateActivityTest {

    private static PlateActivity start(String saved) {
        // `commit` writes synchronously, so the options are already stored when `setup()` runs the
        // activity's creation code that reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("stk_sp", 0).edit().putString("TURN_QUESTING", saved).commit();
        return Robolectric.buildActivity(PlateActivity.class).setup().get();
    }

    private static StkTurnTableContainer wheel(PlateActivity a) {
        return a.findViewById(R.id.turnTable);
    }

    // colour the player sees on the wheel at a clockwise angle from the top, by default at 0.95 of the radius
    private static int colourAt(PlateActivity a, double degrees) {
        return colourAt(a, degrees, 0.95);
    }

    /**
     * Maps the angle to a pixel: x is the centre plus r·sin and y is the centre minus r·cos,
     * because screen y grows downward. On a 400×400 view, 90 degrees at 0.95 gives r = 190 and
     * pixel (390, 200).
     */
    private static int colourAt(PlateActivity a, double degrees, double radius) {
        StkTurnTableContainer t = wheel(a);
        Bitmap shot = Bitmap.createBitmap(t.getWidth(), t.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the dial view is drawn, so the sample shows sector colours without whatever the
        // container draws around it.
        t.dialView.draw(new Canvas(shot));
        double r = t.getWidth() / 2.0 * radius, rad = Math.toRadians(degrees);
        return shot.getPixel((int) (t.getWidth() / 2.0 + r * Math.sin(rad)), (int) (t.getHeight() / 2.0 - r * Math.cos(rad)));
    }

    // the sector under the pointer on the dial as its finished spin leaves it (the animation keeps its end pose)
    private static int sectorUnderPointer(PlateActivity a) {
        StkTurnTableContainer t = wheel(a);
        Transformation end = new Transformation();
        // Reads the animation's transformation at the current time; because the spin keeps its end
        // pose, this is the final rotation.
        t.dialView.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), end);
        Matrix unturn = new Matrix();
        // The inverse rotation maps the fixed pointer at the top centre back into the dial's
        // unrotated coordinates.
        end.getMatrix().invert(unturn);
        float[] pointer = {t.getWidth() / 2f, 0};
        unturn.mapPoints(pointer);
        // atan2 of (dx, −dy) measures the angle clockwise from the top. Adding 360 and taking the
        // remainder turns a negative result such as −30 into 330.
        double clockwise = Math.toDegrees(Math.atan2(pointer[0] - t.getWidth() / 2f, t.getHeight() / 2f - pointer[1]));
        // Divides by the sector width. With 4 options each sector spans 90 degrees, so 200 degrees
        // gives sector 2 and 330 gives sector 3.
        return (int) (((clockwise + 360) % 360) / (360.0 / t.dialView.adapter.getDataList().size()));
    }

    @Test
    public void startSpinsTheWheelAndShowsTheOptionUnderThePointer() {
        // Options are separated by the full-width comma.
        PlateActivity a = start("甲，乙，丙，丁");
        List<StkTurnTableItem> items = wheel(a).dialView.adapter.getDataList();
        assertEquals(4, items.size());
        for (int i = 0; i < 4; i++) {
            assertEquals("甲乙丙丁".substring(i, i + 1), items.get(i).text);
            // Sectors alternate two colours by index. Each one is sampled 60 degrees into its
            // 90-degree span, away from the text line at 45.
            assertEquals(i % 2 == 0 ? 0xFFFAFAFA : 0xFFFFEED6, colourAt(a, 90 * i + 60));
            // its text runs along the sector's middle
            boolean text = false;
            // Any pixel along the mid-angle line between 0.4 and 0.9 of the radius that differs
            // from the sector's background counts as text.
            for (double r = 0.4; r < 0.9; r += 0.02) text |= colourAt(a, 90 * i + 45, r) != items.get(i).bgColor;
            assertTrue("text of sector " + i, text);
        }

        View startButton = a.findViewById(R.id.ivStartPlate);
        TextView result = a.findViewById(R.id.tvResult);
        for (int spin = 0; spin < 3; spin++) {
            startButton.performClick();
            assertTrue(wheel(a).dialView.isRotating);
            // a second tap while it turns starts no second spin
            Animation turning = wheel(a).dialView.getAnimation();
            startButton.performClick();
            assertSame(turning, wheel(a).dialView.getAnimation());
            // nor does the edit button open the editor
            a.findViewById(R.id.ivEditPlate).performClick();
            assertEquals(null, ShadowDialog.getLatestDialog());
            // Idles in 100 ms steps, at most 100 of them (10 s of looper time), until the spin
            // ends.
            for (int i = 0; i < 100 && wheel(a).dialView.isRotating; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

            assertFalse(wheel(a).dialView.isRotating);
            assertEquals(View.VISIBLE, result.getVisibility());
            // The result reads as "index. text", so splitting on ". " yields the index and the
            // option.
            String[] shown = result.getText().toString().split("\\. ");
            int index = Integer.parseInt(shown[0]);
            assertEquals(items.get(index).text, shown[1]);
            // the pointer sits on that option's sector
            assertEquals(index, sectorUnderPointer(a));
        }

        // The cancel button finishes the screen.
        a.findViewById(R.id.ivCancelSel).performClick();
        assertTrue(a.isFinishing());
    }

    private static Dialog openEditor(PlateActivity a) {
        a.findViewById(R.id.ivEditPlate).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Dialog editor, String typed) {
        ((EditText) editor.findViewById(R.id.et_turn_cont)).setText(typed);
        editor.findViewById(R.id.ivConfirm).performClick();
        // Idling runs work posted by the confirm click, such as the dismissal and any toast.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editorReplacesAndSavesTheOptions() {
        // An empty saved string yields the six default options, and the editor shows the default
        // text.
        PlateActivity a = start("");
        assertEquals(6, wheel(a).dialView.adapter.getDataList().size());   // the default options
        Dialog editor = openEditor(a);
        assertTrue(editor.isShowing());
        assertEquals(a.getString(R.string.txt_default_plate),
                ((EditText) editor.findViewById(R.id.et_turn_cont)).getText().toString());
        // The typed surrounding spaces are not kept in the saved string.
        confirm(editor, " 红，蓝 ");
        assertFalse(editor.isShowing());
        List<StkTurnTableItem> items = wheel(a).dialView.adapter.getDataList();
        assertEquals(2, items.size());
        assertEquals("红蓝", items.get(0).text + items.get(1).text);
        assertEquals("红，蓝", a.getSharedPreferences("stk_sp", 0).getString("TURN_QUESTING", null));
        // With two options the second sector spans 180 to 360 degrees; 270 lands in it and shows
        // the odd-index colour.
        assertEquals(0xFFFFEED6, colourAt(a, 270));
        assertEquals("红，蓝", ((EditText) openEditor(a).findViewById(R.id.et_turn_cont)).getText().toString());
    }

    @Test
    public void editorTakesTwoToFifteenOptions() {
        PlateActivity a = start("");
        Dialog editor = openEditor(a);
        // Blank input gives the `txt_start_edit` toast.
        confirm(editor, "  ");
        assertEquals(a.getString(R.string.txt_start_edit), ShadowToast.getTextOfLatestToast());
        // One option and sixteen options are both refused with the `txt_two_diu` toast; the dialog
        // stays open and the wheel keeps its six options.
        String[] rejected = {"一", "1，2，3，4，5，6，7，8，9，10，11，12，13，14，15，16"};
        for (String typed : rejected) {
            ShadowToast.reset();
            confirm(editor, typed);
            assertEquals(a.getString(R.string.txt_two_diu), ShadowToast.getTextOfLatestToast());
            assertTrue(editor.isShowing());
        }
        assertEquals(6, wheel(a).dialView.adapter.getDataList().size());
        // Fifteen options are the upper limit that is accepted.
        confirm(editor, "1，2，3，4，5，6，7，8，9，10，11，12，13，14，15");
        assertFalse(editor.isShowing());
        assertEquals(15, wheel(a).dialView.adapter.getDataList().size());
    }
}
