package com.vqs.sdk.http;

/**
 * Stand-in for the third-party sign-in and billing SDK: its sign-out listener.
 */
public interface CancelListener {
    void CancelSuccess(String result);

    void CancelFailure(String errorID);
}
