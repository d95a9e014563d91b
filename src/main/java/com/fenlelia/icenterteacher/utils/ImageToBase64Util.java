/*
 * Converts image data between files, Base64 strings and Bitmaps using Android's Base64 with
 * DEFAULT flags, and URL-decodes text as UTF-8. Each method is independent and reports failure by
 * returning null or false, or by returning the input unchanged.
 */
package com.fenlelia.icenterteacher.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ImageToBase64Util {
    /**
     * Reads the whole file into one array sized by available() and encodes it with Base64.DEFAULT,
     * which inserts line breaks in the output; returns null for an empty path or an IOException.
     */
    public static String imageToBase64(String path) {//将图片转化成base64字符串
        if(TextUtils.isEmpty(path)){
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字节数组
            data = new byte[is.available()];
            //读取数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // Closing in finally releases the file handle whether the read succeeded or failed.
            if(null !=is){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * url carries the Base64 text. The decoded bytes are written to path, replacing any existing
     * file; returns true once written, or false if the file cannot be opened or written. Invalid
     * Base64 makes decode throw IllegalArgumentException.
     */
    public static boolean base64ToFile(String url, String path) {// 将base64字符解码保存文件
        byte[] data = Base64.decode(url, Base64.DEFAULT);

        for (int i = 0; i < data.length; i++) {
            if (data[i] < 0) {
                data[i] += 256;
            }
        }
        try {
            OutputStream os = new FileOutputStream(path);
            os.write(data);
            os.flush();
            os.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
    public static String toUTF_8(String photo) {//中文乱码问题

        try {
            // Example: "%E4%B8%AD+a" becomes "中 a". The input is returned unchanged only if UTF-8
            // is unsupported; a malformed escape such as a lone "%" throws
            // IllegalArgumentException, which is not caught here.
            return URLDecoder.decode(photo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return photo;
    }
    public static Bitmap base64ToBitmap(String s) {//Base64字符转bitmap
        byte[] photo = Base64.decode(s, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        return bitmap;
    }

}
