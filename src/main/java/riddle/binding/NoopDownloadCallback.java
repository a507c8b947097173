/*
 * Download callback whose onResult ignores the success flag it is given.
 */
package riddle.binding;

import stark.common.basic.dbloader.IDbDownloader;

/**
 * 空实现的下载回调
 */
public final class NoopDownloadCallback implements IDbDownloader.IDownloadCallback {

    @Override
    public void onResult(boolean b) {
        /*Do nothing*/
    }
}
