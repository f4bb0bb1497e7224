package com.dorrevik.common;

public class Base64 {

    private Base64() {
    }

    /**
     * Decodes a byte array from Base64 notation.
     */
    public static byte[] decodeBase64(String data) {
        // Null input throws NullPointerException. Bytes come from the platform default charset.
        byte[] bytes = data.getBytes();
        int len = bytes.length;

        // Estimate output length...
        Base64Decoder decoder = new Base64Decoder(new byte[len * 3 / 4]);

        if (!decoder.decode(bytes, len)) {
            throw new IllegalArgumentException("bad base-64");
        }

        // Return exactly the output length...
        if (decoder.count == decoder.data.length) {
            return decoder.data;
        } else {
            byte[] out = new byte[decoder.count];
            System.arraycopy(decoder.data, 0, out, 0, decoder.count);
            return out;
        }
    }

}
