/*
 * Holds the 2048 game screen's views as public final fields. The constructor sets them once, from
 * the views its subclass finds by id.
 */
package com.valtaza.game2048.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game2048.lib.view.GameView;

public abstract class ActivityDefGameBinding extends ViewDataBinding {
    public final GameView gameView;
    public final View ivBack;
    public final TextView tvRevoke;
    public final TextView tvVoice;
    public final TextView tvTitle;
    public final TextView tvCurScore;
    public final TextView tvHistoryMaxScore;
    public final TextView tvCompleteCount;

    protected ActivityDefGameBinding(DataBindingComponent component, View root, GameView gameView, View ivBack, TextView tvRevoke,
                                     TextView tvVoice, TextView tvTitle, TextView tvCurScore, TextView tvHistoryMaxScore, TextView tvCompleteCount) {
        // The cast picks the ViewDataBinding constructor that takes the component as Object. The 0
        // means no local observable fields, so nothing on this screen is watched for changes.
        super((Object) component, root, 0);
        this.gameView = gameView;
        this.ivBack = ivBack;
        this.tvRevoke = tvRevoke;
        this.tvVoice = tvVoice;
        this.tvTitle = tvTitle;
        this.tvCurScore = tvCurScore;
        this.tvHistoryMaxScore = tvHistoryMaxScore;
        this.tvCompleteCount = tvCompleteCount;
    }
}
