/*
 * Subclasses pass their table, kind, tile, save key and view ids through the constructor. Before
 * each test fourQuestions puts the four Q and A rows into the table. open saves the starting
 * question index under the key and opens the screen from its tile. One test answers right and
 * moves on to the next question; the other answers wrong, then right on the last question, then
 * restarts.
 */
package flc.ast.activity;

import static flc.ast.activity.WordGames.*;
import static org.junit.Assert.*;

import android.app.Activity;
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

/**
 * The play that the brain-teaser and sayings screens share: four questions (Q) with four answers
 * (A) as choices, the saved question first, a hint, a right or wrong tap, then the next question
 * or, after the last, only "again".
 */
@RunWith(RobolectricTestRunner.class)
abstract class ChoiceQuiz {
    /**
     * Q[i] is answered by A[i]; all four answers are shown as choices for every question.
     */
    static final String[] Q = {"问一", "问二", "问三", "问四"}, A = {"甲", "乙", "丙", "丁"};
    /**
     * right and wrong are drawable ids compared against a tapped choice's background; again and
     * next are buttons in the end dialog.
     */
    private final int tile, hint, right, wrong, again, next;
    private final int[] choices;
    private final String table, kind, key;
    private Activity screen;

    /** Puts Q and A into table as rows of kind; the screen opens from tile and saves under key. */
    ChoiceQuiz(String table, String kind, int tile, String key, int[] choices, int hint, int right, int wrong, int again, int next) {
        this.table = table;
        this.kind = kind;
        this.tile = tile;
        this.key = key;
        this.choices = choices;
        this.hint = hint;
        this.right = right;
        this.wrong = wrong;
        this.again = again;
        this.next = next;
    }

    @Before
    public void fourQuestions() {
        put(table, kind, Q[0], A[0], Q[1], A[1], Q[2], A[2], Q[3], A[3]);
    }

    private void open(int savedQuestion) throws InterruptedException {
        // The saved index is zero-based: saving 1 opens on "Question 2".
        save(key, savedQuestion);
        screen = WordGames.open(tile, R.id.tvQuestion);
    }

    /**
     * A choice is found by its text among the choice ids, so the test does not depend on which
     * view holds which answer.
     */
    private View choice(String text) {
        return find(screen, text, choices);
    }

    @Test
    public void savedQuestionRightAnswerThenNextQuestion() throws InterruptedException {
        open(1);
        assertEquals("Question 2", text(screen, R.id.tvTime));
        assertEquals(Q[1], text(screen, R.id.tvQuestion));
        assertChoices(screen, choices, A);
        screen.findViewById(hint).performClick();
        ShadowLooper.idleMainLooper();
        // The hint shows the current question's answer as a toast.
        assertEquals(A[1], ShadowToast.getTextOfLatestToast());

        choice(A[1]).performClick();
        assertEquals(right, background(choice(A[1])));
        choice(A[0]).performClick(); // no tap counts during the delay
        assertEquals(R.drawable.bg_normal_ans, background(choice(A[0])));
        // Only after 500 ms is the result acted on, by a dialog or a reset.
        after(500);
        Dialog nextQuestion = latestShowing();
        assertTrue(nextQuestion instanceof PassQueDialog);
        nextQuestion.findViewById(R.id.ivDialogQueNext).performClick();
        assertFalse(nextQuestion.isShowing());
        assertEquals("Question 3", text(screen, R.id.tvTime));
        assertEquals(Q[2], text(screen, R.id.tvQuestion));
        assertChoices(screen, choices, A);
        assertEquals(R.drawable.bg_normal_ans, background(choice(A[1])));
        // Moving to the next question saves its index, 2 for "Question 3".
        assertEquals(2, saved(key));
    }

    @Test
    public void wrongKeepsTheQuestionAndTheLastOffersOnlyAgainWhichRestarts() throws InterruptedException {
        // Index 3 opens on the last question.
        open(3);
        choice(A[0]).performClick();
        assertEquals(wrong, background(choice(A[0])));
        after(500);
        // A wrong answer shows no dialog, keeps the question and resets the tapped choice's
        // background.
        assertNull(latestShowing());
        assertEquals(Q[3], text(screen, R.id.tvQuestion));
        assertEquals(R.drawable.bg_normal_ans, background(choice(A[0])));

        choice(A[3]).performClick();
        after(500);
        Dialog end = latestShowing();
        assertNotNull(end);
        // After the last question the end dialog is not the next-question dialog and offers only
        // "again".
        assertFalse(end instanceof PassQueDialog);
        assertEquals(View.VISIBLE, end.findViewById(again).getVisibility());
        assertEquals(View.GONE, end.findViewById(next).getVisibility());
        assertEquals(screen.getString(R.string.answer_right), ShadowToast.getTextOfLatestToast());
        end.findViewById(again).performClick();
        assertFalse(end.isShowing());
        assertEquals("Question 1", text(screen, R.id.tvTime));
        assertEquals(Q[0], text(screen, R.id.tvQuestion));
        // "Again" goes back to "Question 1" and saves index 0.
        assertEquals(0, saved(key));
    }
}
