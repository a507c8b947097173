package com.valtaza.riddle.lib;

import stark.common.basic.dbloader.IDbDownloader;

/** Sets up the riddle module. Its database is built from RiddleData on first read, so there is nothing to fetch: success is reported at once. */
public class RiddleModule {
    public static void init(IDbDownloader.IDownloadCallback callback) {
        if (callback != null) callback.onResult(true);
    }
}
