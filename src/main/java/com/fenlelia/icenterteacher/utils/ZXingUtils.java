/*
 * Encodes text as a 500×500 QR matrix, paints each module black or white into a bitmap, and
 * optionally stamps a scaled logo on its centre. An encoding failure is printed and returns null,
 * which callers must check.
 */
package com.fenlelia.icenterteacher.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes.
 */
public class ZXingUtils {

    private static final int SIZE = 500;

    /**
     * The QR code of content, 500 pixels square, with the logo (if any) in its middle.
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 so text outside Latin-1 is encoded as written. Margin 1 keeps a one-module
            // quiet zone around the code.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Row-major layout: pixel (x, y) sits at index y * 500 + x.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
            if (logo != null) {
                // A bitmap made from a pixel array is immutable, so the logo is drawn on a mutable
                // copy.
                Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap small = Bitmap.createScaledBitmap(logo, SIZE / 5, SIZE / 5, true);
                // The logo is 100×100 (SIZE / 5), placed at (500 − 100) / 2 = 200 on each axis.
                new Canvas(result).drawBitmap(small, (SIZE - small.getWidth()) / 2f, (SIZE - small.getHeight()) / 2f, null);
                return result;
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
