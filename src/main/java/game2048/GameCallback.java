/*
 * Keeps Def2048GameActivity's saved board states, score records and completion count in step with
 * board events, and on exit confirmation saves an unfinished board before finishing. Each callback
 * writes straight into the activity's fields and views.
 */
package game2048;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.game2048.lib.Def2048GameActivity;
import com.valtaza.game2048.lib.bean.GameStateInfo;
import com.valtaza.game2048.lib.util.G2048PrefUtil;

import java.util.List;

/** Def2048GameActivity's board listener, and the confirm of its exit dialog (save the board, then leave). */
public final class GameCallback implements GameStateListener, OnConfirmListener {
    public final Def2048GameActivity activity;

    public GameCallback(Def2048GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Each change pushes a snapshot, so tvRevoke is enabled as soon as one exists.
     */
    @Override
    public void onGameStateChanged(int score, List cells) {
        activity.mGameStateManager.pushGameStateInfo(new GameStateInfo(score, cells));
        activity.mDataBinding.tvRevoke.setEnabled(true);
    }

    /**
     * A reset empties the snapshots, so tvRevoke stays disabled until the next change.
     */
    @Override
    public void onGameReset() {
        activity.mGameStateManager.clear();
        activity.mDataBinding.tvRevoke.setEnabled(false);
    }

    @Override
    public void onScoreChanged(int score) {
        activity.updateCurScoreView(score);
        // The test is strictly greater: with a record of 512, a score of 600 is saved and shown,
        // while a score of 512 is not.
        if (score > activity.mHistoryMaxScore) {
            activity.mHistoryMaxScore = score;
            G2048PrefUtil.saveHistoryMaxScore(score);
            activity.updateHistoryMaxScoreView(score);
        }
    }

    @Override
    public void onGameOver() {
        // The pre-increment means the stored and shown count is the new one; e.g. 3 finished games
        // become 4.
        G2048PrefUtil.saveCompleteGameNumber(++activity.mCompleteCount);
        activity.updateCompleteCountView(activity.mCompleteCount);
        activity.showGameOverDialog();
    }

    @Override
    public void onConfirm() {
        // A finished board is not pushed, and the activity finishes either way.
        if (!activity.mDataBinding.gameView.isGameOver()) {
            activity.mGameStateManager.pushGameStateInfo(new GameStateInfo(activity.mDataBinding.gameView.getCurScore(), activity.mDataBinding.gameView.getCurrentProcess()));
        }
        activity.finish();
    }
}
