/*
 * Lists the puzzle's candidate word cells through a single-span provider and a TypedItemProvider
 * given code 7.
 */
package flc.ast.adapter;

import app.ui.adapter.TypedItemProvider;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyIdiomBottomAdapter extends StkProviderMultiAdapter<IdiomPjCell>
{
    public MyIdiomBottomAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TypedItemProvider(7));
    }

    /** Shows the puzzle's candidate words, one per cell to fill. */
    public void setIdiomWords(IdiomPj idiomPj)
    {
        // The new word list replaces any list shown before.
        setList(idiomPj.getWordList());
    }

    public List<IdiomPjCell> getValidData()
    {
        // Returns the whole data list with no filtering.
        return getData();
    }
}
