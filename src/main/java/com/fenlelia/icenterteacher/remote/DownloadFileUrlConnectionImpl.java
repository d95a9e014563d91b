/*
 * Streams a URL into a local file on a new thread for each call and reports back through the
 * handler, so the listener runs on the handler's thread. Each chunk read posts a progress update.
 * After that, exactly one of onSuccess (with the path and a time stamp) or onFailure (with the
 * exception) is posted.
 */
package com.fenlelia.icenterteacher.remote;

import android.content.Context;
import android.os.Handler;

import com.fenlelia.icenterteacher.utils.TimeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file over URLConnection on a worker thread; the listener hears progress, success
 * and failure on the handler's thread.
 */
public class DownloadFileUrlConnectionImpl implements DownloadFile {

    private final Handler handler;
    private final Listener listener;

    public DownloadFileUrlConnectionImpl(Context context, Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void download(final String url, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Only the connect step is limited here, to 15 s. A timeout there throws and
                    // ends in onFailure.
                    conn.setConnectTimeout(15000);
                    // getContentLength is -1 when the server sends no length, and that -1 is then
                    // passed as total with every progress update.
                    final int total = conn.getContentLength();
                    File file = new File(filePath);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    int done = 0;
                    // Resources open left to right. An HTTP error status makes getInputStream
                    // throw before the FileOutputStream opens, so an existing file at filePath is
                    // left untouched. A failure mid-copy leaves a partial file.
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // done keeps changing, so each post captures its own final copy. For
                            // 20000 bytes the updates are 8192, 16384, 20000 when every read fills
                            // the buffer.
                            final int progress = done;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgressUpdate(progress, total);
                                }
                            });
                        }
                    }
                    // Taken after both streams have closed, so the stamp marks the finished copy.
                    final String date = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(filePath, date);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(e);
                        }
                    });
                }
            }
        }).start();
    }
}
