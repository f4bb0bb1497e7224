/*
 * Pairs an error code with its message for the host's error callbacks; toString joins them with a
 * colon, so code 1002 with message "timeout" prints as "1002:timeout".
 */
package com.dorrevik;

/**
 * An SDK error reported to the host: the server's (or the SDK's own) code with its message.
 */
public class DorrevikError {
    private final int code;
    private final String message;

    public DorrevikError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
