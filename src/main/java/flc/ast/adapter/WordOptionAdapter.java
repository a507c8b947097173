/*
 * Shows GuessSelOption items through a single-span provider and a TypedItemProvider given code 12.
 */
package flc.ast.adapter;

import app.ui.adapter.TypedItemProvider;

import com.valtaza.guesstv.lib.module.bean.GuessSelOption;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WordOptionAdapter extends StkProviderMultiAdapter<GuessSelOption>
{
    /**
     * Static, so every instance shares one value, which starts at 0.
     */
    public static int selectedIndex;

    public WordOptionAdapter()
    {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TypedItemProvider(12));
    }
}
