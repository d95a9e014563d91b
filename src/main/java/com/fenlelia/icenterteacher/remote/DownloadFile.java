/*
 * Declares a contract for downloading a URL into a file path, along with a Listener type that has
 * success, failure and progress callbacks.
 */
package com.fenlelia.icenterteacher.remote;

/**
 * 远程下载接口
 */

public interface DownloadFile {

    /**
     * 下载监听.
     */
    public static interface Listener {
        public void onSuccess(String filePath, String downloadEndDate);

        public void onFailure(Exception ex);

        public void onProgressUpdate(int strength, int updateTotalSize);
    }


    // 开始下载文件.
    void download(String url, String filePath);

}
