/*
 * body is joined by string concatenation, so any object prints through its toString and null adds
 * nothing. The fragment goes in as-is, without escaping.
 */
package com.fenlelia.icenterteacher.utils;

/**
 * Wraps an HTML fragment in a page that fits images and text to the screen width.
 */
public class HtmlUtils {

    public static String getHtmlData(Object body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}*{word-wrap:break-word;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }
}
