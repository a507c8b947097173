/*
 * Orders IdiomPjCell objects by ascending getGridPos(10), so sorting lays cells out by that grid
 * position.
 */
package app.idiom.sort;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.Comparator;

public final class IdiomPjCellComparator implements Comparator<IdiomPjCell> {

    @Override
    public int compare(IdiomPjCell first, IdiomPjCell second) {
        return first.getGridPos(10) - second.getGridPos(10);
    }
}
