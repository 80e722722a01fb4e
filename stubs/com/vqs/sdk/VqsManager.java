package com.vqs.sdk;

import android.app.Activity;

import com.vqs.sdk.http.CancelListener;
import com.vqs.sdk.http.LoginListener;
import com.vqs.sdk.http.PayListener;

import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the third-party sign-in and billing SDK, which can't be had here. It shows no UI:
 * play() answers with the account that the caller signed in through signIn, and Pay answers
 * unpaid unless a test's own call to setPaid(true) lets it pay. Each login is signed with sign(),
 * which the account server stand-in checks.
 */
public class VqsManager {
    public static final String ERROR_NOT_SIGNED_IN = "1001";
    public static final String ERROR_UNPAID = "2001";

    // the key that the SDK shares with the account server, new in each process
    private static final String SIGN_KEY = UUID.randomUUID().toString();

    private static VqsManager sInstance;

    private LoginListener mLoginListener;
    private PayListener mPayListener;
    private CancelListener mCancelListener;
    private String mUserID;
    private String mUserName;
    private boolean mPaid;

    public static synchronized VqsManager getInstance() {
        if (sInstance == null) {
            sInstance = new VqsManager();
        }
        return sInstance;
    }

    public void init(Activity activity) {
    }

    public void setLoginListener(LoginListener listener) {
        mLoginListener = listener;
    }

    public void setPayListener(PayListener listener) {
        mPayListener = listener;
    }

    public void setCancelListener(CancelListener listener) {
        mCancelListener = listener;
    }

    /**
     * The account that the next play() signs in with; null userID: no one is signed in.
     */
    public void signIn(String userID, String userName) {
        mUserID = userID;
        mUserName = userName;
    }

    /**
     * For tests only: whether Pay is paid.
     */
    public void setPaid(boolean paid) {
        mPaid = paid;
    }

    public void play() {
        if (mUserID == null) {
            mLoginListener.LoginFailure(ERROR_NOT_SIGNED_IN);
            return;
        }
        String logintime = String.valueOf(System.currentTimeMillis() / 1000);
        JSONObject result = new JSONObject();
        try {
            result.put("userID", mUserID);
            result.put("userName", mUserName);
            result.put("logintime", logintime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mLoginListener.LoginSuccess(result.toString(), mUserID, mUserName, logintime, sign(mUserID, logintime));
    }

    /**
     * The sign of a login: HMAC-SHA256 of the user id and login time under the shared key, in hex.
     */
    public static String sign(String userID, String logintime) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes("UTF-8"), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((userID + "|" + logintime).getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void Pay(String money, String orderid) {
        if (!mPaid) {
            mPayListener.PayFailure(ERROR_UNPAID);
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("money", money);
            result.put("orderid", orderid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPayListener.PaySuccess(result.toString());
    }

    public void loginCancel() {
        android.util.Log.d("VqsManager", "signed out " + mUserID);
        String userID = mUserID;
        mUserID = null;
        mUserName = null;
        if (mCancelListener != null) {
            mCancelListener.CancelSuccess(userID);
        }
    }
}
