/*
 * Hex MD5 digests of strings. stringToMD5 and hashKey return exactly what md5Decode32 returns, and
 * a null argument throws NullPointerException.
 */
package com.fenlelia.icenterteacher.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Tool {

    /**
     * The MD5 of the UTF-8 bytes of str, as 32 lower-case hex digits.
     */
    public static String md5Decode32(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255 and %02x pads it to two digits, so -1
                // prints "ff" and 10 prints "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static String stringToMD5(String str) {
        return md5Decode32(str);
    }

    /**
     * A file-name-safe key for a URL.
     */
    public static String hashKey(String key) {
        return md5Decode32(key);
    }
}
