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
public class BrainActivityTest {
    private static final int[] CHOICES = {R.id.tvTrueTwo, R.id.tvFalseOne, R.id.tvFalseTwo, R.id.tvFalseThree};
    private BrainActivity screen;

    @Before
    public void fourTeasers() {
        put("twister", "脑筋急转弯", "问一", "甲", "问二", "乙", "问三", "丙", "问四", "丁");
    }

    private void open(int savedQuestion) throws InterruptedException {
        save("Brain_Num", savedQuestion);
        screen = WordGames.open(R.id.csBrain, R.id.tvQuestion);
    }

    private View choice(String text) {
        return find(screen, text, CHOICES);
    }

    @Test
    public void savedQuestionRightAnswerThenNextQuestion() throws InterruptedException {
        open(1);
        assertEquals("Question 2", text(screen, R.id.tvTime));
        assertEquals("问二", text(screen, R.id.tvQuestion));
        assertChoices(screen, CHOICES, "甲", "乙", "丙", "丁");
        screen.findViewById(R.id.ivAnswer).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("乙", ShadowToast.getTextOfLatestToast());

        choice("乙").performClick();
        assertEquals(R.drawable.bg_true_ans, background(choice("乙")));
        choice("甲").performClick(); // no tap counts during the delay
        assertEquals(R.drawable.bg_normal_ans, background(choice("甲")));
        after(500);
        Dialog next = latestShowing();
        assertTrue(next instanceof PassQueDialog);
        next.findViewById(R.id.ivDialogQueNext).performClick();
        assertFalse(next.isShowing());
        assertEquals("Question 3", text(screen, R.id.tvTime));
        assertEquals("问三", text(screen, R.id.tvQuestion));
        assertChoices(screen, CHOICES, "甲", "乙", "丙", "丁");
        assertEquals(R.drawable.bg_normal_ans, background(choice("乙")));
        assertEquals(2, saved("Brain_Num"));
    }

    @Test
    public void wrongAnswerKeepsTheQuestion() throws InterruptedException {
        open(0);
        choice("丙").performClick();
        assertEquals(R.drawable.bg_false_ans, background(choice("丙")));
        after(500);
        assertNull(latestShowing());
        assertEquals("问一", text(screen, R.id.tvQuestion));
        assertEquals(R.drawable.bg_normal_ans, background(choice("丙")));
        choice("甲").performClick();
        assertEquals(R.drawable.bg_true_ans, background(choice("甲")));
    }

    @Test
    public void lastQuestionOffersOnlyAgainWhichRestarts() throws InterruptedException {
        open(3);
        choice("丁").performClick();
        after(500);
        Dialog end = latestShowing();
        assertNotNull(end);
        assertFalse(end instanceof PassQueDialog);
        assertEquals(View.VISIBLE, end.findViewById(R.id.ivDialogAgain).getVisibility());
        assertEquals(View.GONE, end.findViewById(R.id.ivDialogNext).getVisibility());
        assertEquals(screen.getString(R.string.answer_right), ShadowToast.getTextOfLatestToast());
        end.findViewById(R.id.ivDialogAgain).performClick();
        assertFalse(end.isShowing());
        assertEquals("Question 1", text(screen, R.id.tvTime));
        assertEquals("问一", text(screen, R.id.tvQuestion));
        assertEquals(0, saved("Brain_Num"));
    }
}
