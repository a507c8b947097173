/*
 * Handles the result of a module download: success calls IdiomPrefs.prefs.put with 1 and
 * key_module_version, and failure shows a message only when a listener was supplied.
 */
package app.layout;

import com.blankj.utilcode.util.U;
import com.valtaza.idiom.lib.model.util.IdiomPrefs;

import stark.common.basic.dbloader.IDbDownloader;

public final class ModuleVersionCallback implements IDbDownloader.IDownloadCallback {
    public final ModuleUpdateListener listener;

    public ModuleVersionCallback(ModuleUpdateListener moduleUpdateListener) {
        this.listener = moduleUpdateListener;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            IdiomPrefs.prefs.put(1, "key_module_version");
        }
        // The listener is only checked for null here and is never called.
        if (this.listener != null && !success) {
            // message shown when the download failed
            U.b(2131820552);
        }
    }
}
