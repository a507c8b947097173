// Stand-in for the maker's stark.common framework (not available): database download callback type.
package stark.common.basic.dbloader;

public interface IDbDownloader {
    interface IDownloadCallback {
        void onResult(boolean success);
    }
}
