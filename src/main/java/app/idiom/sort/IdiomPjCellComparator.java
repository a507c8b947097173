package app.idiom.sort;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.Comparator;

public final class IdiomPjCellComparator implements Comparator {

    @Override
    public int compare(Object obj, Object obj2) {
        // Sorts ascending by getGridPos(10). For example, positions 3 and 12 compare as -9.
        return ((IdiomPjCell) obj).getGridPos(10) - ((IdiomPjCell) obj2).getGridPos(10);
    }
}
