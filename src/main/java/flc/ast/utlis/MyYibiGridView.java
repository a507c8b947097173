/*
 * Runs a one-stroke path puzzle on a GridView: the player drags from the start cell through
 * adjacent cells, and each step paints connector views between the two cells, while stepping back
 * clears them. currentPosition is the head of the path. path holds the cells entered after the
 * start, and each entered cell's tag stores the position it was entered from, giving undoMove a
 * back link. A cell tagged "forbidden" ignores touches. setRoad must run before touches have
 * effect; every change to path is passed to the activity's saveYibi, and onTouch reports
 * completion through passed.
 */
package flc.ast.utlis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.game.yibi.YibiRoad;

import common.YibiHelpTask;
import common.YibiAdapter;

import flc.ast.R;
import flc.ast.activity.OneStepActivity;

import java.util.ArrayList;
import java.util.List;

public class MyYibiGridView extends GridView implements View.OnTouchListener {

    /**
     * First cell of the road; it is never added to path.
     */
    public int startPosition = -1;
    public int currentPosition = -1;

    /**
     * Cell of the last ACTION_DOWN; ACTION_MOVE treats a return to this cell as a step forward.
     */
    public int touchedPosition = -1;
    /**
     * Cell seen on the previous move event, so repeated move events inside one cell are ignored.
     */
    public int lastTouchedPosition = -1;

    /**
     * Appended by moveTo and trimmed from the end by undoMove, so its last entry is always the
     * head.
     */
    public final ArrayList path = new ArrayList();

    public OneStepActivity activity;

    public YibiRoad yibiRoad;

    public MyYibiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    /**
     * Takes back the step that entered itemView, the head at touchedPosition: the cell in its tag
     * becomes the head again. The guard on the tag means only cells that were entered can be
     * undone.
     */
    public final void undoMove(View itemView, int touchedPosition) {
        if (!(itemView.getTag() instanceof Integer)) {
            return;
        }
        if (currentPosition >= getChildCount() || currentPosition < 0) {
            return;
        }
        int previousPosition = (int) itemView.getTag();
        View previousView = getChildAt(previousPosition);
        currentPosition = previousPosition;
        // Finds which side of the previous cell faced the head and resets that connector; with 4
        // columns, a previous cell of 5 and a head of 6 give 5 + 1 == 6 with 6 % 4 != 0, so cell
        // 5's right_view is reset.
        if (currentPosition + 1 == touchedPosition && touchedPosition % getNumColumns() != 0) {
            //右
            previousView.findViewById(R.id.right_view).setBackgroundResource(R.drawable.icon_zdshape);
        } else if (currentPosition + getNumColumns() == touchedPosition) {
            //下
            previousView.findViewById(R.id.downview).setBackgroundResource(R.drawable.icon_zdshape);
        } else if (currentPosition - getNumColumns() == touchedPosition) {
            //上
            previousView.findViewById(R.id.upview).setBackgroundResource(R.drawable.icon_zdshape);
        } else if (currentPosition - 1 == touchedPosition && currentPosition % getNumColumns() != 0) {
            //左
            previousView.findViewById(R.id.leftView).setBackgroundResource(R.drawable.icon_zdshape);
        }
        path.remove(path.size() - 1);
        if (activity != null) {
            activity.saveYibi(yibiRoad, path);
        }
        // A null tag marks the cell as not visited; onTouch and later undo steps test this.
        itemView.setTag(null);
        //皮肤
        View rightView = itemView.findViewById(R.id.right_view);
        View leftView = itemView.findViewById(R.id.leftView);
        View upview = itemView.findViewById(R.id.upview);
        View downview = itemView.findViewById(R.id.downview);
        View textView = itemView.findViewById(R.id.item_text);
        // All four connectors and the centre of the left cell go back to their idle images.
        rightView.setBackgroundResource(R.drawable.icon_zdshape);
        leftView.setBackgroundResource(R.drawable.icon_zdshape);
        upview.setBackgroundResource(R.drawable.icon_zdshape);
        downview.setBackgroundResource(R.drawable.icon_zdshape);
        textView.setBackgroundResource(R.drawable.icon_ydj);
    }

    /**
     * Extends the path by one step when touchedPosition is orthogonally adjacent to the head;
     * other taps are ignored.
     */
    public final void moveTo(View itemView, int touchedPosition) {
        boolean isMove = false;
        // The column checks stop steps from wrapping across rows: with 4 columns, 3 to 4 fails
        // because 4 % 4 == 0, and 4 to 3 fails because 4 % 4 == 0.
        if (currentPosition + 1 == touchedPosition && touchedPosition % getNumColumns() != 0) {
            isMove = true;
        }
        if (currentPosition + getNumColumns() == touchedPosition) {
            isMove = true;
        }
        if (currentPosition - getNumColumns() == touchedPosition) {
            isMove = true;
        }
        if (currentPosition - 1 == touchedPosition && currentPosition % getNumColumns() != 0) {
            isMove = true;
        }
        if (!isMove) {
            return;
        }
        if (currentPosition >= getChildCount() || currentPosition < 0) {
            return;
        }
        View preView = getChildAt(currentPosition);
        View nowTextView = itemView.findViewById(R.id.item_text);
        // Both halves of the link are painted, the side of the old head facing the new cell and
        // the matching side of the new cell, and the new cell's centre is marked as visited.
        if (currentPosition + 1 == touchedPosition && (touchedPosition % getNumColumns() != 0)) {
            //右
            View right_view = preView.findViewById(R.id.right_view);
            View leftView = itemView.findViewById(R.id.leftView);
            //皮肤
            right_view.setBackgroundResource(R.drawable.icon_zdshape2);
            leftView.setBackgroundResource(R.drawable.icon_zdshape2);
            nowTextView.setBackgroundResource(R.drawable.icon_ydj3);
        } else if (currentPosition + getNumColumns() == touchedPosition) {
            //下
            View downView = preView.findViewById(R.id.downview);
            View upview = itemView.findViewById(R.id.upview);
            //皮肤
            downView.setBackgroundResource(R.drawable.icon_zdshape2);
            upview.setBackgroundResource(R.drawable.icon_zdshape2);
            nowTextView.setBackgroundResource(R.drawable.icon_ydj3);
        } else if (currentPosition - getNumColumns() == touchedPosition) {
            //上
            View upView = preView.findViewById(R.id.upview);
            View downView = itemView.findViewById(R.id.downview);
            //皮肤
            upView.setBackgroundResource(R.drawable.icon_zdshape2);
            downView.setBackgroundResource(R.drawable.icon_zdshape2);
            nowTextView.setBackgroundResource(R.drawable.icon_ydj3);
        } else if (currentPosition - 1 == touchedPosition && (currentPosition % getNumColumns() != 0)) {
            //左
            View leftView = preView.findViewById(R.id.leftView);
            View rightView = itemView.findViewById(R.id.right_view);
            //皮肤
            leftView.setBackgroundResource(R.drawable.icon_zdshape2);
            rightView.setBackgroundResource(R.drawable.icon_zdshape2);
            nowTextView.setBackgroundResource(R.drawable.icon_ydj3);
        }
        path.add(touchedPosition);
        if (activity != null) {
            activity.saveYibi(yibiRoad, path);
        }
        // The tag must be set before currentPosition changes, because it stores the previous head
        // that undoMove later reads.
        itemView.setTag(currentPosition);
        currentPosition = touchedPosition;
    }

    /**
     * Loads a road and restarts from its first cell, resetting path and head. The help flag is
     * cleared even when the road is null.
     */
    public final void setRoad(YibiRoad yibiRoad, OneStepActivity activity) {
        if (activity != null) {
            activity.setIsHelping(false);
        }
        if (yibiRoad == null) {
            return;
        }
        this.yibiRoad = yibiRoad;
        path.clear();
        this.activity = activity;
        // The road list must be non-empty; its first entry is the start.
        currentPosition = yibiRoad.getRoadList().get(0);
        startPosition = yibiRoad.getRoadList().get(0);
        if (activity != null) {
            activity.stopGettingRoad();
        }
        this.setNumColumns(yibiRoad.getColumns());
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // yibiRoad was assigned just above, so the 0 branch is never taken; the width is the
        // column count times SizeUtils.dp2px(60f).
        params.width = SizeUtils.dp2px(60f) * (this.yibiRoad != null ? this.yibiRoad.getColumns() : 0);
        this.setLayoutParams(params);
        // A new adapter is set, so the cells are bound afresh for the new road.
        this.setAdapter(new YibiAdapter(yibiRoad, 1));
    }

    /**
     * Restarts the current road, then posts a YibiHelpTask to run later on the view's message
     * queue.
     */
    public void getHelp() {
        if (this.yibiRoad != null) {
            setRoad(this.yibiRoad, this.activity);
        }
        post(new YibiHelpTask(this, 5));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Any touch during help first resets the board and ends help.
        if (activity != null && activity.isHelping()) {
            if (yibiRoad != null) {
                setRoad(yibiRoad, activity);
            }
            activity.setIsHelping(false);
        }
        if (null == yibiRoad) {
            return false;
        }
        List<Integer> roadList = yibiRoad.getRoadList();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // path plus the start cell covering the whole road means it is solved: with 12 road cells
        // and 11 in path, passed fires. This check runs at the start of each event, so it fires on
        // the event after the last step and again on each one after that.
        if (activity != null && path.size() + 1 == roadList.size()) {
            activity.passed(yibiRoad);
        }
        // pointToPosition gives -1 off the cells, which the range check rejects.
        int position = pointToPosition(x, y);
        if (position >= getChildCount() || position < 0) {
            return false;
        }
        View itemView = getChildAt(position);
        if (null != itemView.getTag() && itemView.getTag().toString().equals("forbidden")) {
            return false;
        }
        try {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchedPosition = position;
                    //start
                    if (currentPosition == touchedPosition || position == startPosition || path.contains(position)) {
                        if (currentPosition == touchedPosition) {
                            undoMove(itemView, touchedPosition);
                        } else {
                            for (int i = path.size() - 1; i >= 0; i--) {
                                int n = (int) path.get(i);
                                if (n == touchedPosition) {
                                    break;
                                } else {
                                    View oldView = getChildAt(n);
                                    // A cell in path with no tag cannot be undone, so the rewind
                                    // stops there.
                                    if (oldView.getTag() == null) {
                                        break;
                                    }
                                    undoMove(oldView, n);
                                }
                            }
                        }
                    } else {
                        moveTo(itemView, touchedPosition);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    //返回起点
                    if (position == startPosition && currentPosition != startPosition) {
                        View oldView = getChildAt(currentPosition);
                        if (oldView.getTag() instanceof Integer && ((int) oldView.getTag() == startPosition)) {
                            undoMove(oldView, currentPosition);
                        }
                    } else {
                        if (position != lastTouchedPosition) {
                            // Back on the cell where the finger went down: step into it if it is
                            // not visited yet.
                            if (position == touchedPosition) {
                                if (itemView.getTag() == null) {
                                    moveTo(itemView, position);
                                }
                            } else {
                                if (null != itemView.getTag()) {
                                    // On a visited cell, the step is undone when that cell is the
                                    // head, or when it is the cell the head was entered from,
                                    // which is a drag backwards; any other visited cell is
                                    // ignored.
                                    if (currentPosition == position) {
                                        undoMove(itemView, position);
                                    } else {
                                        View oldView = getChildAt(currentPosition);
                                        if (oldView.getTag() instanceof Integer && ((int) oldView.getTag() == position)) {
                                            undoMove(oldView, currentPosition);
                                        }
                                    }
                                } else {
                                    moveTo(itemView, position);
                                }
                            }
                        }
                        lastTouchedPosition = position;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false lets the GridView's own touch handling run as well.
        return false;
    }

}
