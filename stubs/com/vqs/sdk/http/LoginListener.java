package com.vqs.sdk.http;

/**
 * Stand-in for the third-party sign-in and billing SDK: its login listener.
 */
public interface LoginListener {
    void LoginSuccess(String result, String userID, String userName, String logintime, String sign);

    void LoginFailure(String errorID);

    void LoginCanle(String errorID);
}
