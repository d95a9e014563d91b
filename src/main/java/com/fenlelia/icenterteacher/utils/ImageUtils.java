/*
 * Decodes the picture at a reduced power-of-two scale and writes it back as JPEG. The listener is
 * always called afterwards, even when decoding or writing failed.
 */
package com.fenlelia.icenterteacher.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a picture file in place before it is uploaded.
 */
public class ImageUtils {

    public interface OnBitmapCompressListener {
        void onBitmapCompressSuccess();
    }

    private static final int MAX_SIDE = 1280;

    /**
     * Scales the picture down to at most 1280 pixels a side, saves it as JPEG at quality 80 over
     * the same file, then tells the listener.
     */
    public static void compressImage(File file, OnBitmapCompressListener listener) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the picture's size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample until the longer side fits. For 4000×3000: sample 2 gives 2000, still
        // over 1280, so sample 4 gives 1000 and the loop stops.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap != null) {
            // Opening the stream truncates the file, which works because the pixels are already in
            // memory. The output is JPEG whatever the original format was.
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        listener.onBitmapCompressSuccess();
    }
}
