/*
 * Hashes a string with MD5 over its UTF-8 bytes and spells the 16-byte digest as hex, two
 * characters per byte, high half first. A null input is hashed as an empty string.
 */
package com.albetix.phone.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a UTF-8 string as 32 lower-case hex digits.
 */
public class MD5Util {

    public static String getMD5(String source) {
        if (source == null) {
            source = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Byte 0xA5 (-91): the shift keeps sign bits, the mask leaves 0xa, giving 'a',
                // then 5 gives '5'.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
