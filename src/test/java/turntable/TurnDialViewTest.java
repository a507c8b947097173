/*
 * Builds a five-item turntable in a StkTurnTableContainer measured and laid out at 200 px square.
 * Its dial is drawn onto a bitmap turned clockwise by a given angle, and the colour just below the
 * top pointer must belong to the item that indexAt reports for that angle. Native graphics mode
 * makes the drawing fill real pixels, so they can be read back.
 */
package turntable;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.valtaza.customview.turntable.StkTextLineToCenterAdapter;
import com.valtaza.customview.turntable.StkTurnTableContainer;
import com.valtaza.customview.turntable.StkTurnTableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TurnDialViewTest {
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};
    private static final int SIZE = 200;

    private static TurnDialView dial(String text) {
        List<StkTurnTableItem> items = new ArrayList<>();
        for (int colour : COLOURS) {
            StkTurnTableItem item = new StkTurnTableItem();
            item.text = text;
            item.bgColor = colour;
            item.textColor = Color.BLACK;
            item.textSize = 24;
            items.add(item);
        }
        StkTextLineToCenterAdapter adapter = new StkTextLineToCenterAdapter();
        adapter.setDataList(items);
        StkTurnTableContainer container = new StkTurnTableContainer(RuntimeEnvironment.getApplication(), null);
        container.setAdapter(adapter);
        container.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, SIZE, SIZE);
        return container.dialView;
    }

    // the dial drawn turned clockwise by angle degrees
    private static Bitmap draw(TurnDialView dial, float angle) {
        Bitmap shot = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.rotate(angle, SIZE / 2f, SIZE / 2f);
        dial.draw(canvas);
        return shot;
    }

    /**
     * Converts degrees clockwise from the top, plus a fraction of the half-size, into a pixel: sin
     * gives x to the right and minus cos gives y upward, because screen y grows downward; 0
     * degrees at 0.9 reads (100, 10).
     */
    private static int pixel(Bitmap shot, double degreesFromTop, double radius) {
        double rad = Math.toRadians(degreesFromTop), r = radius * SIZE / 2;
        return shot.getPixel((int) (SIZE / 2 + r * Math.sin(rad)), (int) (SIZE / 2 - r * Math.cos(rad)));
    }

    @Test
    public void indexUnderThePointerFollowsTheTurn() {
        TurnDialView dial = dial("");
        // For 70: ((-70 % 360) + 360) % 360 = 290, each sector spans 72 degrees, and 290 / 72 =
        // 4.03 gives index 4, cyan. 725 and -30 test turns past a full circle and turns backward.
        float[] angles = {1, 70, 75, 150, 290, 359, 725, -30};
        for (float angle : angles) {
            int under = pixel(draw(dial, angle), 0, 0.9);
            assertEquals("angle " + angle, COLOURS[dial.indexAt(angle)], under);
        }
    }
}
