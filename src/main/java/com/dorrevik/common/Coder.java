package com.dorrevik.common;

/**
 * Abstract superclass for coders: output buffer and its used length.
 */
abstract class Coder {
    /**
     * Output buffer. Only the first count bytes are valid, and count may be less than data.length.
     */
    public byte[] data;
    public int count;
}
