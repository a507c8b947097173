/*
 * Handles a tap on one cell's cover: it marks the cell selected, refreshes that row and, when a
 * listener is set, updates the game. A bomb tap raises the activity's bomb click count, shows the
 * bombs left and opens the result dialog. Whether that dialog shows the over view or the go-on
 * view depends on whether the count has reached the stored limit. A tap on an empty cell adds one
 * to findBombCount.
 */
package flc.ast.utlis;

import android.view.View;
import android.widget.TextView;

import flc.ast.activity.BombActivity;
import flc.ast.activity.GameResultCallback;

import stark.common.basic.utils.SPUtil;

public final class BombClickListener implements View.OnClickListener {
    public final BombAdapter adapter;
    public final int position;

    public BombClickListener(BombAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View p1) {
        MyCrazyBombView myCrazyBombView = this.adapter.gridView;
        // Once every non-bomb cell has been found, only the bombs left can still be tapped.
        if (myCrazyBombView.findBombCount != (myCrazyBombView.totalCount - myCrazyBombView.bombCount) || ((MyCrazyBombView.DataBean) this.adapter.beans.get(this.position)).hasBomb) {
            MyCrazyBombView.DataBean dataBean = (MyCrazyBombView.DataBean) this.adapter.beans.get(this.position);
            dataBean.setSelected(true);
            this.adapter.notifyItemChanged(this.position);
            // Without a listener the cell is still revealed, but findBombCount is not updated.
            BombListener bombListener = myCrazyBombView.listener;
            if (bombListener != null) {
                // The listener is cast to GameResultCallback, whose activity field is read as the
                // BombActivity.
                GameResultCallback callback = (GameResultCallback) bombListener;
                if (dataBean.hasBomb) {
                    BombActivity activity = (BombActivity) callback.activity;
                    BombActivity.setBombClickCount(activity, BombActivity.getBombClickCount(activity) + 1);
                    // The limit is the "Bomb_Num" preference, 5 when unset; for example, with 5
                    // allowed and 2 bombs tapped, the label shows 3.
                    int bombNum = SPUtil.getInt(activity.mContext, "Bomb_Num", 5);
                    TextView tvRemain = activity.mDataBinding.tvBombNum;
                    // The string resource is used as a format with the remaining count as its one
                    // argument.
                    String format = activity.getString(2131820544);
                    tvRemain.setText(String.format(format, bombNum - BombActivity.getBombClickCount(activity)));
                    // The dialog opens on every bomb tap; only the limit being reached decides
                    // which of the two views is visible.
                    if (bombNum == BombActivity.getBombClickCount(activity)) {
                        BombActivity.getOverView(activity).setVisibility(View.VISIBLE);
                        BombActivity.getGoOnView(activity).setVisibility(View.GONE);
                        BombActivity.getResultDialog(activity).show();
                    } else {
                        BombActivity.getOverView(activity).setVisibility(View.GONE);
                        BombActivity.getGoOnView(activity).setVisibility(View.VISIBLE);
                        BombActivity.getResultDialog(activity).show();
                    }
                }
                // only cells without a bomb count towards the found total
                myCrazyBombView.findBombCount += dataBean.hasBomb ? 0 : 1;
            }
        }
    }
}
