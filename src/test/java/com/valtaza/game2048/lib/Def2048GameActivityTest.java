/*
 * Drives Def2048GameActivity end to end from a plain host activity. start records an intent on the
 * host, and started builds the game activity from that intent. Each test reaches into the data
 * binding to play moves on the GameView, press revoke, voice and back, and read score texts.
 * Leaving a game goes through a confirmation dialog that confirm accepts. The tests check that
 * boards, scores, revocable states and the voice switch carry over between launches. They also
 * check that an opened game keeps saves separate from the default game and falls back to its
 * starting state after a game over.
 */
package com.valtaza.game2048.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valtaza.game2048.lib.bean.G2048OpenInfo;
import com.valtaza.game2048.lib.bean.GameStateInfo;
import com.valtaza.game2048.lib.databinding.ActivityDefGameBindingImpl;
import com.valtaza.game2048.lib.view.GameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Def2048GameActivityTest {
    /**
     * A full 4x4 board in row-major order with one empty cell, index 13. After move(0), the tests
     * expect the game to be over.
     */
    private static final List<Integer> STUCK = Arrays.asList(2, 4, 2, 4, 4, 2, 4, 2, 2, 4, 2, 64, 8, 0, 16, 32);
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds the activity from the last intent the host started, so start must have been called
     * just before.
     */
    private Def2048GameActivity started() {
        return Robolectric.buildActivity(Def2048GameActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String score(Def2048GameActivity a) {
        return a.mDataBinding.tvCurScore.getText().toString();
    }

    /**
     * The dialog must already be showing. Its positive button is clicked, and the looper is
     * drained so that the resulting actions run.
     */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playRevokeVoiceAndLeaveThenContinueWithTheSavedStates() {
        Def2048GameActivity.start(host, false);
        Def2048GameActivity game = started();
        GameView board = game.mDataBinding.gameView;
        View revoke = game.mDataBinding.tvRevoke;
        assertEquals("Score\n0", score(game));
        assertFalse(revoke.isEnabled());

        List<Integer> first = Arrays.asList(2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Move 0 merges the two 2s into a 4, so both the score and the best become 4.
        board.resumeGame(first, 0);
        board.move(0);
        assertEquals("Score\n4", score(game));
        assertEquals("Best\n4", game.mDataBinding.tvHistoryMaxScore.getText().toString());
        revoke.performClick();
        assertEquals(first, board.getCurrentProcess());
        assertEquals("Score\n0", score(game));
        // Revoke restores the board and score from before the move, and then has no state left, so
        // it is disabled again.
        assertFalse(revoke.isEnabled());

        game.mDataBinding.tvVoice.performClick();
        // One click leaves the voice switch unselected, and the relaunch below checks that this
        // carries over.
        assertFalse(game.mDataBinding.tvVoice.isSelected());

        board.move(1);
        board.move(0);
        List<Integer> second = board.getCurrentProcess();
        String secondScore = score(game);
        game.onBackPressed();
        // Back does not finish the activity at once; it waits for the confirmation dialog.
        assertFalse(game.isFinishing());
        confirm();
        assertTrue(game.isFinishing());

        // continue: the board left behind, the voice switch as it was, and the moves still revocable
        Def2048GameActivity.start(host, true);
        // The revoke at 582 emptied the history, so moves 1 and 0 leave two saved states. Two
        // revokes walk back to first and leave revoke disabled.
        Def2048GameActivity again = started();
        assertEquals(second, again.mDataBinding.gameView.getCurrentProcess());
        assertEquals(secondScore, score(again));
        assertFalse(again.mDataBinding.tvVoice.isSelected());
        again.mDataBinding.tvRevoke.performClick();
        again.mDataBinding.tvRevoke.performClick();
        assertEquals(first, again.mDataBinding.gameView.getCurrentProcess());
        assertFalse(again.mDataBinding.tvRevoke.isEnabled());

        // a new game drops the saved states
        again.mDataBinding.gameView.move(0);
        // Starting with false after a further move still gives a game whose revoke is disabled.
        Def2048GameActivity.start(host, false);
        assertFalse(started().mDataBinding.tvRevoke.isEnabled());
    }

    @Test
    public void gameOverCountsTheGameAndConfirmStartsANewOne() {
        Def2048GameActivity.start(host, false);
        Def2048GameActivity game = started();
        GameView board = game.mDataBinding.gameView;
        board.resumeGame(STUCK, 20);
        board.move(0);
        // The game-over move raises the completed count to 1 before the dialog appears.
        assertEquals("Completed\n1", game.mDataBinding.tvCompleteCount.getText().toString());
        confirm();
        assertFalse(board.isGameOver());
        assertEquals(0, board.getCurScore());
        assertEquals("Score\n0", score(game));
        assertEquals("New game", game.mDataBinding.tvTitle.getText().toString());
        // Confirming the dialog starts a fresh game: an empty score, the "New game" title and no
        // revocable state.
        assertFalse(game.mDataBinding.tvRevoke.isEnabled());
    }

    @Test
    public void anOpenedGameKeepsItsOwnSavesAndComesBackAfterGameOver() {
        G2048OpenInfo info = new G2048OpenInfo();
        // The opened game starts from a score of 12 with three 4s in the top row.
        info.gameStateInfo = new GameStateInfo(12, Arrays.asList(4, 4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2));
        Def2048GameActivity.start(host, info);
        Def2048GameActivity game = started();
        assertEquals(info.gameStateInfo.getCellList(), game.mDataBinding.gameView.getCurrentProcess());
        assertEquals("Score\n12", score(game));
        assertEquals("Continue game", game.mDataBinding.tvTitle.getText().toString());
        // Moving left turns 4, 4, 4 into 8, 4, so the score becomes 12 + 8 = 20, which the reopen
        // below shows.
        game.mDataBinding.gameView.move(0);
        List<Integer> played = game.mDataBinding.gameView.getCurrentProcess();
        // The back icon asks for the same confirmation as the back key.
        game.mDataBinding.ivBack.performClick();
        confirm();

        // its saves are not the default game's
        Def2048GameActivity.start(host, true);
        // Continuing the default game does not bring back the board played in the opened one.
        assertNotEquals(played, started().mDataBinding.gameView.getCurrentProcess());
        Def2048GameActivity.start(host, info);
        Def2048GameActivity reopened = started();
        assertEquals(played, reopened.mDataBinding.gameView.getCurrentProcess());
        assertEquals("Score\n20", score(reopened));

        reopened.mDataBinding.gameView.resumeGame(STUCK, 90);
        reopened.mDataBinding.gameView.move(0);
        confirm();
        // After a game over and confirmation, the opened game returns to the board and score it
        // was opened with, not to an empty board.
        assertEquals(info.gameStateInfo.getCellList(), reopened.mDataBinding.gameView.getCurrentProcess());
        assertEquals("Score\n12", score(reopened));
    }

    @Test
    public void theLayoutIsBoundByItsTagAlone() {
        View root = LayoutInflater.from(host).inflate(R.layout.activity_def_game, null);
        // The binding is created from the inflated root alone, without passing a layout id. Both
        // checked views come out attached to a parent.
        ActivityDefGameBindingImpl binding = (ActivityDefGameBindingImpl) DataBindingUtil.bind(root);
        assertTrue(binding.gameView.getParent() != null && binding.tvRevoke.getParent() != null);
    }
}
