package flc.ast.adapter;

import app.ui.adapter.PassItemProvider;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The idiom cell adapter. Its single-span provider gets 30, and its second provider gets both this
 * adapter and the code 6.
 */
public class MyIdiomAdapter extends StkProviderMultiAdapter<IdiomPjCell>
{
    /**
     * -1 is outside every valid position, so no cell counts as selected until this is set.
     */
    public int selectedPos = -1;

    public MyIdiomAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new PassItemProvider(this, 6));
    }
}
