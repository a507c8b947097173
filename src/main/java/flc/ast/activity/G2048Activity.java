/*
 * Hosts a 2048 game held in the binding member b and decides at start whether to resume a saved
 * game. initData reads the "isCanContinue" flag through SPUtil, and initGame then either pops the
 * last saved GameStateInfo back into b or clears all saved states, before showing the current and
 * best scores. Pressing back opens a GameBackDialog instead of leaving. Its listeners and
 * GameResultCallback call back through the static accessors to save progress, refresh the score
 * texts or replace the stored best score.
 */
package flc.ast.activity;

import com.valtaza.game2048.lib.bean.GameStateInfo;
import com.valtaza.game2048.lib.manager.GameStateManager;
import com.valtaza.game2048.lib.util.G2048PrefUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityG2048Binding;
import flc.ast.dialog.GameBackDialog;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class G2048Activity extends BaseAc<ActivityG2048Binding> {

    private GameStateManager mGameStateManager;
    private int mHistoryMaxScore = 0;
    private boolean isContinueGame = false;

    private void BackView() {
        // Continue gets a GameBackCallback, while restart and home are both given a
        // Game2048BackListener built with the same arguments, so anything that tells those two
        // buttons apart happens outside this method.
        GameBackDialog gameBackDialog = new GameBackDialog(mContext);
        gameBackDialog.setDialogGoOn(new GameBackCallback(gameBackDialog, 1));
        gameBackDialog.setDialogRestart(new Game2048BackListener(this, gameBackDialog));
        gameBackDialog.setDialogHome(new Game2048BackListener(this, gameBackDialog));
        gameBackDialog.show();
    }

    private void initGame() {
        mGameStateManager = new GameStateManager();
        // The best score comes from G2048PrefUtil, which is separate from the SPUtil flag that
        // controls resuming.
        mHistoryMaxScore = G2048PrefUtil.getHistoryMaxScore();

        // 游戏结果监听，更新分数和最高分数
        mDataBinding.b.setListener(new GameResultCallback(this, 3));

        // 继续游戏
        int curScore = 0;
        // If nothing was saved, popGameStateInfo yields null, so b is left untouched and the score
        // shown stays 0.
        if (isContinueGame) {
            // 恢复游戏进度
            GameStateInfo gameStateInfo = mGameStateManager.popGameStateInfo();
            if (gameStateInfo != null) {
                curScore = gameStateInfo.getScore();
                mDataBinding.b.resumeGame(gameStateInfo.getCellList(), curScore);
            }
        } else {
            // A fresh start discards every saved state, so a later resume cannot bring back an
            // older game.
            mGameStateManager.clear();
        }

        updateCurScoreView(curScore);
        updateHistoryMaxScoreView(mHistoryMaxScore);
    }

    private void saveProcess() {
        // A finished game is not pushed, but the flag is still set to true, so the next start
        // tries to pop a state and shows 0 if none is there.
        if (!mDataBinding.b.isGameOver()) {
            GameStateInfo gameStateInfo = new GameStateInfo(mDataBinding.b.getCurScore(), mDataBinding.b.getCurrentProcess());
            mGameStateManager.pushGameStateInfo(gameStateInfo);
        }
        SPUtil.putBoolean(mContext, "isCanContinue", true);
        finish();
    }

    private void updateCurScoreView(int curScore) {
        mDataBinding.e.setText(String.valueOf(curScore));
    }

    private void updateHistoryMaxScoreView(int mHistoryMaxScore) {
        mDataBinding.d.setText(String.valueOf(mHistoryMaxScore));
    }

    @Override
    public void initData() {
        // The default is false, so on the very first launch initGame takes the clear branch.
        isContinueGame = SPUtil.getBoolean(mContext, "isCanContinue", false);
        initGame();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_g2048;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.c.setOnClickListener(new ActivityClickListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; leaving depends on the dialog's choices.
        BackView();
    }

    public static void callBackView(G2048Activity a) { a.BackView(); }
    public static void callSaveProcess(G2048Activity a) { a.saveProcess(); }
    public static void callUpdateCurScoreView(G2048Activity a, int score) { a.updateCurScoreView(score); }
    public static void callUpdateHistoryMaxScoreView(G2048Activity a, int score) { a.updateHistoryMaxScoreView(score); }
    public static GameStateManager getGameStateManager(G2048Activity a) { return a.mGameStateManager; }
    public static int getHistoryMaxScore(G2048Activity a) { return a.mHistoryMaxScore; }
    public static void setHistoryMaxScore(G2048Activity a, int score) { a.mHistoryMaxScore = score; }
}
