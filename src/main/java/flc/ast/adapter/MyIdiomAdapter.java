/*
 * Holds the idiom puzzle's board cells and tracks the one selected cell that the next word will
 * fill. It also reports whether every fillable cell has a word and whether every non-empty cell is
 * right.
 */
package flc.ast.adapter;

import app.ui.adapter.PassItemProvider;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyIdiomAdapter extends StkProviderMultiAdapter<IdiomPjCell>
{
    /**
     * -1 means no cell is selected.
     */
    public int selectedPos = -1;

    public MyIdiomAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new PassItemProvider(this, 6));
    }

    /** Shows the puzzle's board (10 columns, empty cells included) with no cell selected. */
    public void setIdiomPj(IdiomPj idiomPj)
    {
        selectedPos = -1;
        setList(idiomPj.getCellList());
    }

    /** Places the word on the selected cell, then selects the next cell still to fill (-1 if none). */
    public void setSelWord(IdiomPjCell word)
    {
        // Needs a selected cell, since the word is written at selectedPos before the selection is
        // cleared.
        getItem(selectedPos).setSelWordCell(word);
        selectedPos = -1;
        // The loop stops at the first fillable cell. With cell 0 empty, cell 1 always shown and
        // cell 2 still blank, the selection moves to 2.
        for (int i = 0; i < getData().size() && selectedPos < 0; i++)
        {
            if (isToFill(getItem(i))) selectedPos = i;
        }
        notifyDataSetChanged();
    }

    public boolean isAllFilled()
    {
        // A board with no cells counts as filled.
        for (IdiomPjCell cell : getData()) if (isToFill(cell)) return false;
        return true;
    }

    public boolean isAllRight()
    {
        // Always-shown cells are checked too; only empty cells are skipped.
        for (IdiomPjCell cell : getData()) if (!cell.isEmptyCell() && !cell.isAnswerRight()) return false;
        return true;
    }

    private static boolean isToFill(IdiomPjCell cell)
    {
        // A cell needs filling when it is not empty, not always shown and has no word yet.
        return !cell.isEmptyCell() && !cell.isAlwaysShow() && cell.getSelWordCell() == null;
    }
}
