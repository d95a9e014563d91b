/*
 * Reads the EXIF orientation, rotates the decoded pixels by that many degrees and rewrites the
 * file as JPEG at quality 90. When no rotation is needed or the decode fails, the file is not
 * touched. The same path is returned in every case.
 */
package com.fenlelia.icenterteacher.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Prepares a photo taken or cropped on the device for upload.
 */
public class PhotoUtil {

    /**
     * Turns the photo upright as its EXIF orientation says, saves it over the same path and
     * returns the path.
     */
    public static String onPhotoFromCamera(String path) {
        int degrees = 0;
        try {
            // A missing tag reads as ORIENTATION_NORMAL. Mirrored orientations match none of the
            // three cases and stay at 0 degrees.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degrees != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // filter true smooths the rotated pixels. A 90 or 270 degree turn swaps the sides,
                // so 4000×3000 becomes 3000×4000.
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                try (OutputStream out = new FileOutputStream(path)) {
                    // Bitmap.compress writes no EXIF, so the rotated file carries no orientation
                    // tag that could turn it a second time.
                    rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }
}
