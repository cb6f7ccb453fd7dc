package com.albetix.phone.utils;

/**
 * Tells what kind of JSON text a string holds from its first non-blank character.
 */
public class JsonUtils {

    public static final String JSON_TYPE_OBJECT = "json_type_object";
    public static final String JSON_TYPE_ARRAY = "json_type_array";
    public static final String JSON_TYPE_ERROR = "json_type_error";

    public static String getJSONType(String str) {
        if (str == null) {
            return JSON_TYPE_ERROR;
        }
        String s = str.trim();
        if (s.startsWith("{")) {
            return JSON_TYPE_OBJECT;
        }
        if (s.startsWith("[")) {
            return JSON_TYPE_ARRAY;
        }
        return JSON_TYPE_ERROR;
    }
}
