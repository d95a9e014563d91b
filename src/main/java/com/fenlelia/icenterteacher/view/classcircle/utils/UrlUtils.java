/*
 * Turns the web addresses found in a text into clickable URLSpan links over the same characters.
 */
package com.fenlelia.icenterteacher.view.classcircle.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Makes the web addresses in a post's text into links.
 */
public class UrlUtils {

    public static SpannableStringBuilder formatUrlString(String content) {
        SpannableStringBuilder sp = new SpannableStringBuilder(content);
        Matcher m = Patterns.WEB_URL.matcher(content);
        while (m.find()) {
            String url = m.group();
            if (!url.matches("(?s)^[a-zA-Z][a-zA-Z0-9+.-]*://.*")) {
                url = "http://" + url;
            }
            // Each span covers exactly the matched range and is exclusive at both ends, so text
            // typed next to a link does not join it.
            sp.setSpan(new URLSpan(url), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }
}
