package com.loopj.android.http;

/**
 * Stand-in for the async HTTP library's response handler (obfuscated name kept as called). Subclasses
 * override: {@link #a(String)} success with the body text, {@link #a(Throwable, String)} failure, and
 * {@link #a()} finish, which runs after either. The client calls them on the main looper.
 */
public class f_2 {
    public f_2() {
    }

    /** Finish: after success or failure. */
    public void a() {
    }

    /** Success: the response body. */
    public void a(String content) {
    }

    /** Failure: the error and the body, if any. */
    public void a(Throwable error, String content) {
    }
}
