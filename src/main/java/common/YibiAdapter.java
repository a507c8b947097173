package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valtaza.game.R;
import com.valtaza.game.yibi.YibiRoad;

/**
 * Cells of a one-stroke grid: kind 0 for the library YibiGridView, 1 for the app's MyYibiGridView
 * (each has its own cell layout). Blocked cells are hidden and tagged "forbidden"; the start cell
 * is shown as visited. Cells are never recycled, since their tags hold the stroke.
 */
public final class YibiAdapter extends BaseAdapter {
    public final YibiRoad road;
    public final int kind;

    public YibiAdapter(YibiRoad road, int kind) {
        this.road = road;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return road.getRows() * road.getColumns();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(kind == 0 ? R.layout.item_yibi_grid : R.layout.item_my_yibi_grid, parent, false);
        if (road.isBlocked(position)) {
            cell.setTag("forbidden");
            cell.setVisibility(View.INVISIBLE);
        } else if (position == road.getRoadList().get(0)) {
            if (kind == 0) cell.findViewById(R.id.grid_border).setBackgroundResource(R.drawable.bg_yibi_cell_sel);
            else cell.findViewById(R.id.item_text).setBackgroundResource(R.drawable.icon_ydj3);
        }
        return cell;
    }
}
