/*
 * Lets the player draw a one-stroke path over a grid of cells by touch, starting from the first
 * cell of a YibiRoad. loadRoad resets the state and the adapter. onTouch turns down and move
 * events into calls to selectCell, which extends the stroke by one orthogonal neighbour, and
 * undoCell, which retracts its end. The stroke is kept in two places: path lists the positions
 * added after the start, in order, and each added cell's view tag holds the position it was
 * reached from, so undoCell can step curPos back. Connector views on both cells of a step are
 * painted to draw the line between them.
 */
package com.valtaza.game.yibi;

import common.YibiHelpTask;
import common.YibiAdapter;

import yibi.YibiPassListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.game.R;
import com.valtaza.game.YibiGameListener;

import java.util.ArrayList;
import java.util.List;

public class YibiGridView extends GridView implements View.OnTouchListener {
    /**
     * Positions added by selectCell, in stroke order. The start cell is never in it, so a finished
     * road has path.size() + 1 equal to the road list size.
     */
    public final ArrayList path = new ArrayList();
    /**
     * startPos is the road's first cell; curPos is the current end of the stroke and equals
     * startPos while nothing is drawn.
     */
    public int startPos = -1;
    public int curPos = -1;
    /**
     * touchPos is where the last ACTION_DOWN landed and lastPos is the last cell handled by
     * ACTION_MOVE; -1 means none.
     */
    public int touchPos = -1;
    public int lastPos = -1;
    public YibiRoad road;
    public YibiPassListener listener;

    public YibiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    /**
     * Retracts the step that ended at cell v, whose position is pos. v's Integer tag must hold the
     * cell it was reached from; a null or other tag makes this a no-op. The range check reads
     * curPos before it is overwritten with that tag.
     */
    public final void undoCell(View v, int pos) {
        if (v.getTag() instanceof Integer
            && curPos < getChildCount()
            && curPos >= 0) {
            //取消选择后 将原来选择的格子背景颜色变为 矩阵格子的颜色
            curPos = (Integer) v.getTag();
            View childAt = getChildAt(curPos);
            int neighbourPos = curPos + 1;
            // Uses the same neighbour order as selectCell: right (unless pos starts a row, which
            // would be a wrap), below, above, then left (unless curPos starts a row).
            if (neighbourPos != pos || pos % getNumColumns() == 0) {
                neighbourPos = curPos + getNumColumns();
                if (neighbourPos != pos) {
                    if (curPos - getNumColumns() == pos) {
                        childAt.findViewById(R.id.top).setBackgroundResource(R.color.tran_bg);
                    } else {
                        int leftPos = curPos - 1;
                        if (leftPos == pos && curPos % getNumColumns() != 0) {
                            childAt.findViewById(R.id.left).setBackgroundResource(R.color.tran_bg);
                        }
                    }
                } else {
                    childAt.findViewById(R.id.bottom).setBackgroundResource(R.color.tran_bg);
                }
            } else {
                childAt.findViewById(R.id.right).setBackgroundResource(R.color.tran_bg);
            }
//取消选择后 从 path弹出该位置 也就是把 之前选中的 位置 删除
            this.path.remove(this.path.size() - 1);
//取消tag
            v.setTag(null);
//所有的间隔格子 恢复成为宫格
            View right = v.findViewById(R.id.right);
            View left = v.findViewById(R.id.left);
            View top = v.findViewById(R.id.top);
            View buttom = v.findViewById(R.id.bottom);
            View view = v.findViewById(R.id.grid_border);
            right.setBackgroundResource(R.color.tran_bg);
            left.setBackgroundResource(R.color.tran_bg);
            top.setBackgroundResource(R.color.tran_bg);
            buttom.setBackgroundResource(R.color.tran_bg);
            view.setBackgroundResource(R.drawable.bg_bian);
        }
    }

    /**
     * 将小球 向 滑动所触碰的方块移动 并设置标识
     * @param v 被选中的方块
     * @param position 被选中的位置
     */
    public final void selectCell(View v, int position) {

        // Returns unless position is an orthogonal neighbour of curPos. With 4 columns and curPos
        // 3, position 4 is curPos + 1, but 4 % 4 == 0 puts it at the start of the next row, and it
        // is not 7, -1 or 2, so nothing changes.
        if (curPos + 1 != position || position % getNumColumns() == 0) {
            int belowPos = curPos + getNumColumns();
            if (belowPos != position) {
                if (curPos - getNumColumns() == position) {
//                位置在上方相邻
                } else {
                    int leftPos = curPos - 1;
                    if (leftPos == position && curPos % getNumColumns() != 0) {
//                    位置在左方相邻
                    } else {
                        return;
                    }
                }
            }
        }
        if (curPos < getChildCount() && curPos >= 0) {
//移动之前的 位置
            int previousPos = curPos;
            View childAt = getChildAt(previousPos);
//选取相应的View
            View v2 = v.findViewById(R.id.grid_border);
            // Each branch paints the facing connectors of both cells, e.g. the old cell's right
            // and the new cell's left, and gives the new cell's border the selected background.
            if (previousPos + 1 == position && position % getNumColumns() != 0) {
//右
                childAt.findViewById(R.id.right).setBackgroundResource(2131100068);
                v.findViewById(R.id.left).setBackgroundResource(2131100068);
                v2.setBackgroundResource(2131231974);
            } else {
                //下
                if (previousPos + getNumColumns() == position) {
                    childAt.findViewById(R.id.bottom).setBackgroundResource(2131100068);
                    v.findViewById(R.id.top).setBackgroundResource(2131100068);
                    v2.setBackgroundResource(2131231974);
                } else if (curPos - getNumColumns() == position) {
//上
                    childAt.findViewById(R.id.top).setBackgroundResource(2131100068);
                    v.findViewById(R.id.bottom).setBackgroundResource(2131100068);
                    v2.setBackgroundResource(2131231974);
                } else {
//左
                    if (previousPos - 1 == position && previousPos % getNumColumns() != 0) {
                        childAt.findViewById(R.id.left).setBackgroundResource(2131100068);
                        v.findViewById(R.id.right).setBackgroundResource(2131100068);
                        v2.setBackgroundResource(2131231974);
                    }
                }
            }
            // The tag stores the cell the step came from, which undoCell reads back to move the
            // end.
            this.path.add(Integer.valueOf(position));
            v.setTag(Integer.valueOf(curPos));
            curPos = position;
        }
    }

    /**
     * Reloading clears the drawn stroke before YibiHelpTask is queued with post, so the task runs
     * on a later pass of the UI thread.
     */
    public void getHelp() {
        if (this.road != null) {
            loadRoad(this.road, this.listener);
        }
        post(new YibiHelpTask(this, 0));
    }

    /**
     * The road list needs at least one entry, whose first value becomes both start and end. The
     * view must already have layout params, as it does after inflation into a parent.
     */
    public final void loadRoad(YibiRoad road, YibiPassListener listener) {
        if (road == null) {
            return;
        }
        this.road = road;
        this.path.clear();
        this.listener = listener;
        this.curPos = this.road.getRoadList().get(0);

        this.startPos = this.road.getRoadList().get(0);
        setNumColumns(road.getColumns());
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The width grows linearly with the column count, SizeUtils.dp2px(60.0f) per column.
        layoutParams.width = SizeUtils.dp2px(60.0f) * (this.road != null ? this.road.getColumns() : 0);
        setLayoutParams(layoutParams);
        setAdapter(new YibiAdapter(road, 0));
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.road == null) {
            return false;
        }
        List<Integer> roadList = this.road.getRoadList();
        // Completion is checked before the event is handled, so once every road cell is covered,
        // the next touch asks the listener's host to show the pass dialog.
        if (this.listener != null && this.path.size() + 1 == roadList.size()) {
            ((YibiGameListener) this.listener).host.showPassDialog();
        }
        int pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
        if (pointToPosition >= getChildCount() || pointToPosition < 0) {
            return false;
        }
        View touchedCell = getChildAt(pointToPosition);
        // Cells tagged "forbidden" take no input. Integer-tagged cells are on the stroke and are
        // still handled.
        if (touchedCell.getTag() == null || !touchedCell.getTag().toString().equals("forbidden")) {
            try {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        this.touchPos = pointToPosition;
                        // Touching the end, the start or a cell already on the stroke cuts the
                        // stroke back; touching any other cell tries to extend from the end.
                        if (this.curPos == pointToPosition || pointToPosition == this.startPos || this.path.contains(Integer.valueOf(pointToPosition))) {
                            if (this.curPos == this.touchPos) {
                                undoCell(touchedCell, this.touchPos);
                            } else {
                                // Walks path from its end and undoes each cell until it reaches
                                // the touched one, which stays as the new end. Each undoCell drops
                                // the entry just read. Touching the start matches nothing, so the
                                // whole stroke is undone.
                                for (int size = this.path.size() - 1; size >= 0; size--) {
                                    int intValue = ((Integer) this.path.get(size)).intValue();
                                    if (intValue != this.touchPos) {
                                        View pathCell = getChildAt(intValue);
                                        if (pathCell.getTag() != null) {
                                            undoCell(pathCell, intValue);
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                }
                            }
                        } else {
                            selectCell(touchedCell, this.touchPos);
                        }
                    case MotionEvent.ACTION_UP:
                        break;
                    // lastPos skips repeated events inside the same cell. Sliding
                    // back onto the cell the end came from undoes the end. Sliding onto a fresh
                    // cell extends the stroke; selectCell rejects cells that are not adjacent.
                    case MotionEvent.ACTION_MOVE:
                        if (pointToPosition != this.startPos || this.curPos == this.startPos) {
                            if (pointToPosition != this.lastPos) {
                                if (pointToPosition != this.touchPos) {
                                    // A tagged cell is already on the stroke, so it can only
                                    // shorten it; an untagged one may extend it.
                                    if (touchedCell.getTag() != null) {
                                        if (this.curPos == pointToPosition) {
                                            undoCell(touchedCell, pointToPosition);
                                        } else {
                                            View endCell = getChildAt(this.curPos);
                                            if ((endCell.getTag() instanceof Integer)
                                                && ((Integer) endCell.getTag()).intValue() == pointToPosition) {
                                                undoCell(endCell, this.curPos);
                                            }
                                        }
                                    } else {
                                        selectCell(touchedCell, pointToPosition);
                                    }
                                } else if (touchedCell.getTag() == null) {
                                    selectCell(touchedCell, pointToPosition);
                                }
                            }
                            this.lastPos = pointToPosition;
                        } else {
                            // Sliding onto the start undoes the end only when the end was reached
                            // straight from the start, i.e. the stroke is one step long.
                            View endCell = getChildAt(this.curPos);
                            if ((endCell.getTag() instanceof Integer)
                                && ((Integer) endCell.getTag()).intValue() == this.startPos) {
                                undoCell(endCell, this.curPos);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Always returns false, so the GridView's own touch handling still runs.
        return false;
    }
}
