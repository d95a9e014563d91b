/*
 * Copies streams and HTTP responses into files, builds MediaStore values for a saved video, and
 * renders views onto white bitmaps. The download and write helpers block the calling thread. The
 * bitmap helpers rely on the view's current size, or on a freshly measured one.
 */
package com.fenlelia.icenterteacher.utils;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File helpers: saving streams and downloads, and drawing views into bitmaps.
 */
public class FileUtils {

    /**
     * Takes ownership of in: the finally block closes it whether the copy succeeds or throws. An
     * existing file at the same path is overwritten.
     */
    public static void writeFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
    }

    public static void delete(String path) {
        File file = new File(path);
        if (file.exists()) {
            // The result of delete is ignored, and a non-empty directory stays in place.
            file.delete();
        }
    }

    /**
     * The last path segment of a URL, without its query: "http://h/a/b.pdf?x=1" gives "b.pdf".
     */
    public static String extractFileNameFromURL(String url) {
        String path = url;
        // Only the part from '?' on is cut. With no '/' at all, lastIndexOf gives -1 and the whole
        // string is returned.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Downloads url into the public downloads folder, showing the progress in the dialog.
     */
    public static File getFileFromServer(String url, ProgressDialog pd) throws IOException {
        // Blocking network I/O. On the main thread Android throws NetworkOnMainThreadException, so
        // call this from a worker.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        // When the length is unknown, getContentLength returns -1 and that becomes the dialog's
        // maximum.
        pd.setMax(conn.getContentLength());
        // The file is named from the URL alone, so two downloads with the same last segment
        // overwrite one another.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), extractFileNameFromURL(url));
        file.getParentFile().mkdirs();
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            int total = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                total += len;
                // Progress is the count of bytes written so far, matching the byte maximum set
                // above.
                pd.setProgress(total);
            }
        }
        return file;
    }

    /**
     * The MediaStore values that register a saved video file (its path column may not be written on current Android).
     */
    public static ContentValues getVideoContentValues(Context context, File file, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        // DATE_TAKEN is stored in milliseconds but DATE_MODIFIED and DATE_ADDED in seconds, hence
        // the division: 5000 ms gives 5.
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Video.Media.DATE_ADDED, time / 1000);
        values.put(MediaStore.Video.Media.SIZE, file.length());
        return values;
    }

    /**
     * The view drawn into a bitmap of its size (laid out first if it has none), on white.
     */
    public static Bitmap getViewBitmap(View view) {
        // A view not yet laid out has zero size. Measuring with UNSPECIFIED lets it take the size
        // it wants, then layout applies that size.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap throws for a zero width or height, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes down first so transparent parts of the view would not turn black if the
        // bitmap is saved as JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap getViewBitmapNoBlack(View view) {
        return getViewBitmap(view);
    }

    /**
     * The whole content of a scroll view (its child at full height) as a bitmap.
     */
    public static Bitmap getBitmapByView(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Summing the children's heights includes the part scrolled off screen. Children not
            // yet laid out add 0.
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    public static Bitmap shotScrollView(ViewGroup scrollView) {
        return getBitmapByView(scrollView);
    }
}
