package com.albetix.phone.utils;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text (lower case, no tone marks, no spaces), for sorting bank names.
 */
public class PinyinUtil {

    private static Transliterator sTransliterator;

    public static String getPingYin(String src) {
        if (src == null) {
            return "";
        }
        try {
            if (sTransliterator == null) {
                sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            }
            return sTransliterator.transliterate(src).replace(" ", "");
        } catch (Exception e) {
            // Without ICU transliteration the text sorts as it is.
            return src.toLowerCase();
        }
    }
}
