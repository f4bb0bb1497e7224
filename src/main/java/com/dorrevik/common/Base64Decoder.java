/*
 * Decodes Base64 into a fixed byte array using android.util.Base64 and records the decoded length
 * in count; when decoding fails, data and count keep their old values.
 */
package com.dorrevik.common;

/**
 * Decodes Base64 text into the output buffer given at construction (data, count).
 */
final class Base64Decoder extends Coder {
    Base64Decoder(byte[] output) {
        data = output;
    }

    /** Decodes the first len bytes of input; false when they are not Base64 or do not fit. */
    boolean decode(byte[] input, int len) {
        byte[] out;
        try {
            out = android.util.Base64.decode(input, 0, len, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // A result longer than the buffer is refused whole rather than truncated: 8 Base64
        // characters decode to 6 bytes, which fail for a 4-byte buffer.
        if (out.length > data.length) {
            return false;
        }
        System.arraycopy(out, 0, data, 0, out.length);
        count = out.length;
        return true;
    }
}
