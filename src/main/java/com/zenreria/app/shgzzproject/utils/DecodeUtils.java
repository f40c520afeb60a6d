/*
 * Replaces &lt;, &gt;, &amp;, &quot; and decimal &#NNN; references with their characters and
 * leaves all other text unchanged.
 */
package com.zenreria.app.shgzzproject.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 题库中 title、fenxi 以 HTML 字符引用转义保存，这里还原成 Html.fromHtml 可读的 HTML
 */
public class DecodeUtils {
    private static final Pattern REF = Pattern.compile("&(lt|gt|amp|quot|#(\\d+));");

    public static String getDecodeStr(String str) {
        Matcher m = REF.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String s;
            switch (m.group(1)) {
                case "lt":
                    s = "<";
                    break;
                case "gt":
                    s = ">";
                    break;
                case "amp":
                    s = "&";
                    break;
                case "quot":
                    s = "\"";
                    break;
                default:
                    // For example, &#65; gives A. A number too large for an int throws
                    // NumberFormatException.
                    s = new String(Character.toChars(Integer.parseInt(m.group(2))));
            }
            // quoteReplacement stops a produced $ (from &#36;) from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(s));
        }
        // Copies the text after the last match, which would otherwise be lost.
        m.appendTail(sb);
        return sb.toString();
    }
}
