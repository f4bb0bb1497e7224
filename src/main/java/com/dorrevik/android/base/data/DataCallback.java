/*
 * The two outcomes of an HTTP request: onSuccess receives the parsed reply, which callers cast to
 * the class they expect, and onFailure receives the error.
 */
package com.dorrevik.android.base.data;

/**
 * The answer to an HttpRequest, delivered on the main thread: the reply parsed into its
 * com.dorrevik.to class, or the failure (network or parse error).
 */
public interface DataCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
