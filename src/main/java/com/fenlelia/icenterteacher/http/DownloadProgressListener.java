/*
 * Contract for reporting download progress as bytes read so far, total length and a done flag.
 */
package com.fenlelia.icenterteacher.http;

public interface DownloadProgressListener {
    /**
     * 下载进度回掉
     */
    void update(long bytesRead, long contentLength, boolean done);
}
