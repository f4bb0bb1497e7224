/*
 * Yields 32 hex characters, or "" after logging a failure.
 */
package com.zs108.net;

import java.security.MessageDigest;

/** Signs request parameters: the MD5 digest of the text's UTF-8 bytes, as lowercase hex. */
public final class StringSigner {
    public static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Masking with 0xff makes each byte 0 to 255, so the byte -1 prints as ff; two digits
            // per byte keep the length fixed.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")))
                hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            Logger.log("StringSigner err:" + e.toString());
            return "";
        }
    }
}
