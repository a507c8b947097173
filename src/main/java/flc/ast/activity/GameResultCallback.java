/*
 * Serves as the shared callback for several game and quiz activities, casting the held activity to
 * the class each method expects. The 2048 methods push board snapshots onto the state manager,
 * keep the best score up to date and open the fail dialog. onResult sends each loaded list of
 * questions to the activity picked by type. That activity then fills its answer list and shows the
 * first question.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.game2048.lib.bean.GameStateInfo;
import com.valtaza.game2048.lib.util.G2048PrefUtil;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;

import flc.ast.BaseAc;
import flc.ast.dialog.FailGameDialog;

import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public final class GameResultCallback implements game2048.GameStateListener, flc.ast.utlis.BombListener, IRetCallback, callback.ResultCallback
{
    /**
     * Picks the branch in onResult: 2 is BrainActivity, 4 IdiomActivity, 5 RiddlesActivity, and
     * any other value XieHouYuActivity. The other methods ignore it.
     */
    public final int type;
    /**
     * Each method casts this to a concrete activity, so calling a method with a different activity
     * class throws ClassCastException.
     */
    public final BaseAc activity;

    public GameResultCallback(BaseAc activity, int type)
    {
        this.type = type;
        this.activity = activity;
    }

    @Override //实现游戏状态监听，G2048用到了此接口
    public void onGameStateChanged(int score, List list)
    {
        // Wraps the score and the list into one snapshot and pushes it onto the activity's state
        // manager.
        GameStateInfo gameStateInfo = new GameStateInfo(score, list);
        G2048Activity.getGameStateManager((G2048Activity)activity).pushGameStateInfo(gameStateInfo);
    }

    @Override
    public void onGameReset()
    {
        
    }

    @Override //实现分数变化监听，G2048用到了此接口
    public void onScoreChanged(int score)
    {
        G2048Activity.callUpdateCurScoreView((G2048Activity)activity, score);
        // Only a strictly higher score replaces the record. With a record of 512, a score of 520
        // is stored, saved and shown, while a score of 512 changes nothing.
        if (score > G2048Activity.getHistoryMaxScore((G2048Activity)activity))
        {
            G2048Activity.setHistoryMaxScore((G2048Activity)activity, score);
            // The record is saved, and its view refreshed, from the value just stored on the
            // activity.
            G2048PrefUtil.saveHistoryMaxScore(G2048Activity.getHistoryMaxScore((G2048Activity)activity));
            G2048Activity.callUpdateHistoryMaxScoreView((G2048Activity)activity, G2048Activity.getHistoryMaxScore((G2048Activity)activity));
        }
    }

    //显示turnList中第i项的文字，PlateActivity用到了此方法
    public void showTurnHint(int i)
    {
        ((PlateActivity)activity).mDataBinding.tvResult.setText(((PlateActivity)activity).turnList.get(i));
        ((PlateActivity)activity).mDataBinding.tvResult.setVisibility(View.VISIBLE);
    }

    @Override //实现游戏失败监听，G2048用到了此接口
    public void onGameOver()
    {
        //失败后清除状态栈
        G2048Activity.getGameStateManager((G2048Activity)activity).clear();
        FailGameDialog failGameDialog = new FailGameDialog(activity.mContext);
        // Retrying from the fail dialog goes through a GameDialogListener built with code 4, this
        // callback and the dialog.
        failGameDialog.setFailAgain(new dialogaction.GameDialogListener(4, this, failGameDialog));
        failGameDialog.show();
    }

    @Override //根据类型处理加载到的题目数据
    public void onResult(Object obj)
    {
        switch (type)
        {
            default:
                List<Saying> sayings = (List<Saying>)obj;
                // A null or empty list leaves the activity's lists untouched and skips the first
                // display.
                if (sayings != null && sayings.size() > 0)
                {
                    XieHouYuActivity.getResultList((XieHouYuActivity)activity).addAll(sayings);
                    // Answers are read from the whole result list after the append, one key per
                    // question. They are then shuffled so they do not follow question order.
                    for (int i = 0; i < XieHouYuActivity.getResultList((XieHouYuActivity)activity).size(); i++)
                    {
                        XieHouYuActivity.getAnswerList((XieHouYuActivity)activity).add(XieHouYuActivity.getResultList((XieHouYuActivity)activity).get(i).getSayingKey());
                    }
                    Collections.shuffle(XieHouYuActivity.getAnswerList((XieHouYuActivity)activity));
                    XieHouYuActivity.callInitAnswerDate((XieHouYuActivity)activity);
                }
                break;
            case 2:
                List<Twister> twisters = (List<Twister>)obj;
                if (twisters != null && twisters.size() > 0)
                {
                    BrainActivity.getResultList((BrainActivity)activity).addAll(twisters);
                    for (int i = 0; i < BrainActivity.getResultList((BrainActivity)activity).size(); i++)
                    {
                        BrainActivity.getAnswerList((BrainActivity)activity).add(BrainActivity.getResultList((BrainActivity)activity).get(i).getTwisterKey());
                    }
                    Collections.shuffle(BrainActivity.getAnswerList((BrainActivity)activity));
                    BrainActivity.callInitAnswerDate((BrainActivity)activity);
                }
                break;
            case 4:
                List idioms = (List)obj;
                if (idioms != null && idioms.size() > 0)
                {
                    // The idiom branch hands the list over as it is and builds no answer list
                    // here.
                    IdiomActivity.setListIdiom((IdiomActivity)activity, idioms);
                    IdiomActivity.invokeSetData((IdiomActivity)activity);
                }
                break;
            case 5:
                List<Riddle> riddles = (List<Riddle>)obj;
                // Unlike the other branches, an empty riddle list still reaches the first display.
                if (riddles == null) break;
                RiddlesActivity.getResultList((RiddlesActivity)activity).addAll(riddles);
                for (int i = 0; i < RiddlesActivity.getResultList((RiddlesActivity)activity).size(); i++)
                {
                    // Only riddles whose key has at most five characters go into the answer list.
                    // A riddle with a six-character key stays in the result list but is left out.
                    if (RiddlesActivity.getResultList((RiddlesActivity)activity).get(i).getRiddleKey().length() <= 5)
                    {
                        RiddlesActivity.getAnswerList((RiddlesActivity)activity).add(RiddlesActivity.getResultList((RiddlesActivity)activity).get(i));
                    }
                }
                RiddlesActivity.callInitAnswerDate((RiddlesActivity)activity);
                break;
        }
    }
}
