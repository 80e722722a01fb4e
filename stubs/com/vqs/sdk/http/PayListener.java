package com.vqs.sdk.http;

/**
 * Stand-in for the third-party sign-in and billing SDK: its payment listener.
 */
public interface PayListener {
    void PaySuccess(String result);

    void PayFailure(String errorID);

    void PayCanle(String errorID);
}
