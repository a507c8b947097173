/*
 * Runs one of two delayed jobs on a host activity, chosen by kind. Kind 0 is one step of the coin
 * flip. It swaps the coin image, toggles the heads flag and, while the flip-speed value is below
 * the minimum, raises it and reposts itself with that value as the delay, so the swaps slow down.
 * Any other kind releases the chosen word of every wrong idiom cell and refreshes both idiom
 * adapters.
 */
package flc.ast.activity;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyIdiomAdapter;

import java.util.List;

import stark.common.basic.bean.SelBean;

public final class DelayedTask implements Runnable {
    public final BaseAc host;
    public final int kind;

    public DelayedTask(BaseAc host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FlipCoinActivity flip = (FlipCoinActivity) host;
                if (FlipCoinActivity.getIsHeads(flip)) {
                    flip.mDataBinding.imageView2.setImageResource(R.drawable.ic_head1);
                } else {
                    flip.mDataBinding.imageView2.setImageResource(R.drawable.ic_tail1);
                }
                FlipCoinActivity.setIsHeads(flip, !FlipCoinActivity.getIsHeads(flip));
                // Each repost adds the increment to the delay. Once the value reaches the minimum
                // no new post is made and the chain ends; another handler call may also remove it
                // earlier.
                if (FlipCoinActivity.getFlipSpeed(flip) < FlipCoinActivity.getMinFlipSpeed(flip)) {
                    FlipCoinActivity.setFlipSpeed(flip, FlipCoinActivity.getFlipSpeed(flip) + FlipCoinActivity.getSpeedIncrement(flip));
                    FlipCoinActivity.getHandler(flip).postDelayed(this, FlipCoinActivity.getFlipSpeed(flip));
                }
                break;
            default:
                IdiomActivity idiom = (IdiomActivity) host;
                MyIdiomAdapter myIdiomAdapter = IdiomActivity.getIdiomAdapter(idiom);
                List<IdiomPjCell> cells = myIdiomAdapter.getData();
                // A null or empty cell list skips the release step, but the bottom adapter is
                // still refreshed.
                if (cells != null && cells.size() != 0) {
                    boolean needNotify = false;
                    for (IdiomPjCell cell : cells) {
                        // Empty cells and cells already answered right keep their word. Only the
                        // others give theirs back, unselected, so it can be picked again.
                        if (!cell.isEmptyCell() && !cell.isAnswerRight()) {
                            SelBean wordCell = cell.getSelWordCell();
                            if (wordCell != null) {
                                wordCell.setSelected(false);
                                cell.setSelWordCell(null);
                                needNotify = true;
                            }
                        }
                    }
                    if (needNotify) {
                        myIdiomAdapter.notifyDataSetChanged();
                    }
                }
                IdiomActivity.getBottomAdapter(idiom).notifyDataSetChanged();
                break;
        }
    }


}
