package com.albetix.phone.utils;

/**
 * Html snippets for texts shown through Html.fromHtml.
 */
public class CodeUtils {

    /**
     * The text in red, e.g. "5" becomes {@code <font color='#FF3B30'>5</font>}.
     */
    public static String getRedStr(String str) {
        return "<font color='#FF3B30'>" + str + "</font>";
    }
}
