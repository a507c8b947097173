package flc.ast.activity;

import static flc.ast.activity.WordGames.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.dialog.PassQueDialog;

@RunWith(RobolectricTestRunner.class)
public class XieHouYuActivityTest {
    private static final int[] CHOICES = {R.id.tv_answer1, R.id.tv_answer2, R.id.tv_answer3, R.id.tv_answer4};
    private XieHouYuActivity screen;

    @Before
    public void fourSayings() {
        put("saying", "歇后语", "前一", "后一", "前二", "后二", "前三", "后三", "前四", "后四");
    }

    private void open(int savedQuestion) throws InterruptedException {
        save("XHY_Num", savedQuestion);
        screen = WordGames.open(R.id.cslXhy, R.id.tvQuestion);
    }

    private View choice(String text) {
        return find(screen, text, CHOICES);
    }

    @Test
    public void savedSayingRightAnswerThenNextSaying() throws InterruptedException {
        open(1);
        assertEquals("Question 2", text(screen, R.id.tvTime));
        assertEquals("前二", text(screen, R.id.tvQuestion));
        assertChoices(screen, CHOICES, "后一", "后二", "后三", "后四");
        screen.findViewById(R.id.iv_desc).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("后二", ShadowToast.getTextOfLatestToast());

        choice("后二").performClick();
        assertEquals(R.drawable.shape_ff40d537, background(choice("后二")));
        choice("后一").performClick(); // no tap counts during the delay
        assertEquals(R.drawable.bg_normal_ans, background(choice("后一")));
        after(500);
        Dialog next = latestShowing();
        assertTrue(next instanceof PassQueDialog);
        next.findViewById(R.id.ivDialogQueNext).performClick();
        assertFalse(next.isShowing());
        assertEquals("Question 3", text(screen, R.id.tvTime));
        assertEquals("前三", text(screen, R.id.tvQuestion));
        assertEquals(R.drawable.bg_normal_ans, background(choice("后二")));
        assertEquals(2, saved("XHY_Num"));
    }

    @Test
    public void wrongKeepsTheSayingAndTheLastOffersOnlyAgain() throws InterruptedException {
        open(3);
        choice("后一").performClick();
        assertEquals(R.drawable.bg_ff0498, background(choice("后一")));
        after(500);
        assertNull(latestShowing());
        assertEquals("前四", text(screen, R.id.tvQuestion));
        assertEquals(R.drawable.bg_normal_ans, background(choice("后一")));

        choice("后四").performClick();
        after(500);
        Dialog end = latestShowing();
        assertFalse(end instanceof PassQueDialog);
        assertEquals(View.VISIBLE, end.findViewById(R.id.iv_dialog_again).getVisibility());
        assertEquals(View.GONE, end.findViewById(R.id.iv_dialog_next).getVisibility());
        assertEquals(screen.getString(R.string.answer_right), ShadowToast.getTextOfLatestToast());
        end.findViewById(R.id.iv_dialog_again).performClick();
        assertFalse(end.isShowing());
        assertEquals("Question 1", text(screen, R.id.tvTime));
        assertEquals("前一", text(screen, R.id.tvQuestion));
        assertEquals(0, saved("XHY_Num"));
    }
}
