/*
 * Shows GuessOption items with one TypedItemProvider, code 11, and no span provider.
 */
package flc.ast.adapter;

import app.ui.adapter.TypedItemProvider;

import com.valtaza.guesstv.lib.module.bean.GuessOption;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelOptionAdapter extends StkProviderMultiAdapter<GuessOption>
{
    public SelOptionAdapter()
    {
        addItemProvider(new TypedItemProvider(11));
    }
}
