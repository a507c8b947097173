package callback;

import java.util.List;

import flc.ast.fragment.AsSortFragment;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * StkResApi answer for AsSortFragment: mode 0 child tags (the name list), mode 1 a resource page.
 */
public final class TagResultCallback implements IReqRetCallback {
    public final AsSortFragment fragment;
    public final int mode;

    public TagResultCallback(AsSortFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List list = (List) data;
        if (mode == 0) {
            // Inin skips an absent or empty tag list.
            if (!success) return;
            AsSortFragment.setBeanList(fragment, list);
            AsSortFragment.runInitNameList(fragment);
        } else if (success && list != null && list.size() > 0) {
            // Page 1 replaces the list, later pages append.
            if (AsSortFragment.getPage(fragment) == 1) AsSortFragment.getType1Adapter(fragment).setList(list);
            else AsSortFragment.getType1Adapter(fragment).addData(list);
        }
    }
}
