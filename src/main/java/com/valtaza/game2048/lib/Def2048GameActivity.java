/*
 * Runs a 2048 board held in the data binding and keeps the current score, best score,
 * completed-game count, sound switch and undo stack around it. initView reads the launch intent.
 * Continuing pops the last saved state. An attached G2048OpenInfo uses its own saved states or
 * falls back to its initial state. Otherwise the saved states are cleared and a new game starts.
 * The back key and the back icon both open a confirm dialog, and GameCallback is given to the
 * board view and the exit dialog.
 */
package com.valtaza.game2048.lib;

import game2048.GameCallback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game2048.lib.bean.G2048OpenInfo;
import com.valtaza.game2048.lib.bean.GameStateInfo;
import com.valtaza.game2048.lib.databinding.ActivityDefGameBinding;
import com.valtaza.game2048.lib.manager.G2048SoundManager;
import com.valtaza.game2048.lib.manager.GameStateManager;
import com.valtaza.game2048.lib.util.G2048PrefUtil;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class Def2048GameActivity extends BaseNoModelActivity<ActivityDefGameBinding> {

    /**
     * Starts true; initView replaces it with the saved volume state.
     */
    private boolean isVoiceOpen;
    private boolean isContinueGame;
    public int mHistoryMaxScore = 0;
    public int mCompleteCount = 0;
    public G2048OpenInfo mOpenStateInfo;
    public GameStateManager mGameStateManager;
    public G2048SoundManager mSoundManager;

    public Def2048GameActivity() {
        this.isVoiceOpen = true;
        this.isContinueGame = false;
    }

    /**
     * Puts the most recent saved state back on the board and the score label. The undo button is
     * disabled once nothing is left to pop. A null pop changes nothing.
     */
    private void clickRevoke() {
        GameStateInfo info = mGameStateManager.popGameStateInfo();
        if (info != null) {
            mDataBinding.gameView.resumeGame(info.getCellList(), info.getScore());
            this.updateCurScoreView(info.getScore());
            if (!mGameStateManager.canRevoke()) {
                mDataBinding.tvRevoke.setEnabled(false);
            }
        }
    }

    /**
     * Flips sound, saves the choice, and keeps the button's selected state and the sound manager
     * in step with it.
     */
    private void clickVoice() {
        this.isVoiceOpen = !this.isVoiceOpen;
        G2048PrefUtil.saveGameVolumeState(this.isVoiceOpen);
        this.mDataBinding.tvVoice.setSelected(this.isVoiceOpen);
        this.mSoundManager.setCanPlay(this.isVoiceOpen);
    }

    private void showExitDialog() {
        DialogUtil.asConfirm(this, this.getString(R.string.tip), this.getString(R.string.tip_report_progress_when_exit_game), getString(R.string.str_confirm), getString(R.string.str_cancel), new GameCallback(this), null, false).show();
    }

    /**
     * Confirming clears the saved states. When the screen was opened with a G2048OpenInfo,
     * confirming also restores its initial board and score; otherwise a new game starts.
     */
    public final void showGameOverDialog() {
        DialogUtil.asConfirm(this, this.getString(R.string.tip), this.getString(R.string.tip_game_over), this.getString(R.string.str_confirm), this.getString(R.string.g2048_no_still_playing), () -> {
            GameStateInfo info = mOpenStateInfo != null ? mOpenStateInfo.gameStateInfo : null;
            this.mDataBinding.tvTitle.setText(R.string.g2048_game_again);
            mGameStateManager.clear();
            if (info != null) {
                mDataBinding.gameView.resumeGame(info.getCellList(), info.getScore());
            }
            new app.db.MultiModeListener(this, 17).onConfirm();
        }, null, false).show();
    }

    /**
     * Opens the default board; with isContinueGame true, initView resumes the last saved state.
     */
    public static void start(Context context, boolean isContinueGame) {
        Intent intent = IntentUtil.getIntent(context, Def2048GameActivity.class);
        intent.putExtra("type", isContinueGame);
        context.startActivity(intent);
    }

    /**
     * Opens the board for one G2048OpenInfo, whose key keeps its saved states apart (see
     * initView).
     */
    public static void start(Context context, @NonNull G2048OpenInfo data) {
        Intent intent = IntentUtil.getIntent(context, Def2048GameActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public final void updateCompleteCountView(int completeCount) {
        // Each stat label puts its caption and its number on two lines.
        mDataBinding.tvCompleteCount.setText(getString(R.string.g2048_complete_count) + "\n" + completeCount);
    }

    public final void updateCurScoreView(int score) {
        mDataBinding.tvCurScore.setText(getString(R.string.g2048_cur_score) + "\n" + score);
    }

    public final void updateHistoryMaxScoreView(int historyMaxScore) {
        mDataBinding.tvHistoryMaxScore.setText(getString(R.string.g2048_history_max_score) + "\n" + historyMaxScore);
    }

    @Override
    public void initData() {
        this.mSoundManager = G2048SoundManager.getInstance();
        this.mSoundManager.setCanPlay(this.isVoiceOpen);
    }

    @Override
    public void initView() {
        int curScore = 0;
        G2048OpenInfo openInfo = null;

        Intent intent = this.getIntent();
        if (intent != null) {
            // Missing extras give false and null, which leads to a fresh default game.
            this.isContinueGame = intent.getBooleanExtra("type", false);
            this.mOpenStateInfo = (G2048OpenInfo) intent.getSerializableExtra("data");
            openInfo = this.mOpenStateInfo;
        }

        // Saved states for an open info are kept under generateGameStateKey, apart from the
        // default game's.
        if (openInfo != null) {
            this.mGameStateManager = new GameStateManager(openInfo.generateGameStateKey());
        } else {
            this.mGameStateManager = new GameStateManager();
        }

        this.mHistoryMaxScore = G2048PrefUtil.getHistoryMaxScore();
        this.mCompleteCount = G2048PrefUtil.getCompleteGameNumber();
        this.mDataBinding.ivBack.setOnClickListener((view) -> {
            this.onBackPressed();
        });
        this.isVoiceOpen = G2048PrefUtil.getGameVolumeState();
        this.mDataBinding.tvVoice.setSelected(this.isVoiceOpen);
        this.mDataBinding.tvVoice.setOnClickListener(this);
        this.mDataBinding.gameView.setListener(new GameCallback(this));
        // Continue wins when both extras are present, and then pops from the keyed manager of the
        // open info.
        if (this.isContinueGame) {
            GameStateInfo info = this.mGameStateManager.popGameStateInfo();
            if (info != null) {
                curScore = info.getScore();
                this.mDataBinding.gameView.resumeGame(info.getCellList(), info.getScore());
            }
        } else if (openInfo != null) {
            GameStateInfo info = mGameStateManager.popGameStateInfo();
            if (info == null) {
                info = openInfo.gameStateInfo;
            }
            if (info != null) {
                curScore = info.getScore();
                mDataBinding.gameView.resumeGame(info.getCellList(), info.getScore());
            }
            // The title changes even when no state was found.
            mDataBinding.tvTitle.setText(R.string.g2048_continue_game);
        } else {
            this.mGameStateManager.clear();
        }

        this.mDataBinding.tvRevoke.setOnClickListener(this);
        // Undo is enabled only if states remain after any pop above.
        this.mDataBinding.tvRevoke.setEnabled(this.mGameStateManager.canRevoke());
        this.updateCurScoreView(curScore);
        this.updateHistoryMaxScoreView(this.mHistoryMaxScore);
        this.updateCompleteCountView(this.mCompleteCount);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always asks first.
        this.showExitDialog();
    }

    @Override
    public void onClickCallback(View v) {
        if (v == this.mDataBinding.tvRevoke) {
            this.clickRevoke();
        } else if (v == this.mDataBinding.tvVoice) {
            this.clickVoice();
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_def_game;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mSoundManager is set only in initData, so it may still be null here.
        if (this.mSoundManager != null) {
            this.mSoundManager.release();
        }
    }
}
