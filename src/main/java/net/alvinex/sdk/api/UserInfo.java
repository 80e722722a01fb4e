/*
 * Login result that is fixed once constructed. It is Serializable because SDKHelper.toUserBundle
 * puts it in a Bundle under key_user.
 */
package net.alvinex.sdk.api;

import java.io.Serializable;

/**
 * 登录用户
 */
public class UserInfo implements Serializable {
    /**
     * Fixed at 1 so that serialized copies stay readable while the field layout is kept
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String mSid;
    private String mUserId;
    private String mUserName;
    private String mExtension;
    private String mLoginTime;
    private String mToken;

    public UserInfo(String sid, String userId, String userName, String extension, String loginTime, String token) {
        mSid = sid;
        mUserId = userId;
        mUserName = userName;
        mExtension = extension;
        mLoginTime = loginTime;
        mToken = token;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getToken() {
        return mToken;
    }
}
