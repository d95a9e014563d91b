/*
 * Base64 of text, always taken over its UTF-8 bytes. NO_WRAP leaves out the line breaks the
 * encoder would otherwise insert.
 */
package com.fenlelia.icenterteacher.utils;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Utils {

    /**
     * The UTF-8 bytes of str in Base64, on one line.
     */
    public static String strConvertBase(String str) {
        if (str == null) {
            return null;
        }
        return Base64.encodeToString(str.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
