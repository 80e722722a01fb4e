/*
 * Connects the VqsManager SDK to the DefaultSDKPlugin contract. init only fetches the manager
 * instance; the first login call initialises it with the activity and registers the login, pay and
 * cancel listeners, so pay results are only delivered after a login. A successful SDK login is
 * checked with server command 2101 on a background thread, then reported through SDKHelper events:
 * 1 for a logged-in user, 2 for login errors, 3 for paid orders and 4 for failed or cancelled
 * payments. An SDK logout kills the process.
 */
package net.alvinex.sdk.qishi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.vqs.sdk.VqsManager;
import com.vqs.sdk.http.CancelListener;
import com.vqs.sdk.http.LoginListener;
import com.vqs.sdk.http.PayListener;

import java.util.Hashtable;

import net.alvinex.sdk.api.IExitGameListener;
import net.alvinex.sdk.api.PayParams;
import net.alvinex.sdk.api.UserInfo;
import net.alvinex.sdk.api.common.DefaultSDKPlugin;
import net.alvinex.sdk.api.common.SDKControler;
import net.alvinex.sdk.api.common.SDKHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class QiShiPlugin extends DefaultSDKPlugin {
    /**
     * Guards one-time SDK setup in login; it is never reset, so the pay listener keeps the
     * activity from the first login call.
     */
    private boolean mIsInited;
    private VqsManager mVqsManager;

    public QiShiPlugin(Context context) {
        super(context);
    }

    @Override
    public boolean init() {
        // init must run before login, pay or onDestroy, since they all dereference this manager.
        mVqsManager = VqsManager.getInstance();
        return true;
    }

    @Override
    public void login(Activity activity) {
        if (!mIsInited) {
            mVqsManager.init(activity);
            mVqsManager.setLoginListener(mLoginListener);
            mVqsManager.setPayListener(new PayListenerImpl(activity));
            mVqsManager.setCancelListener(mCancelListener);
            mIsInited = true;
        }
        // play runs on every login call, including repeated ones after setup.
        mVqsManager.play();
    }

    @Override
    public void pay(final Activity activity, PayParams payParams) {
        String serverPayData = payParams.getServerPayData();
        // Orders with empty server pay data are dropped without sending any event.
        if (!TextUtils.isEmpty(serverPayData)) {
            try {
                JSONObject job = new JSONObject(serverPayData);
                // Missing keys become empty strings passed to Pay; only malformed JSON or an
                // exception from Pay reaches the catch.
                String money = job.optString("money", "");
                String orderid = job.optString("orderid", "");
                mVqsManager.Pay(money, orderid);
            } catch (Exception e) {
                e.printStackTrace();
                // The toast is posted through runOnUiThread so it shows on the UI thread whatever
                // thread pay runs on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "充值异常.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @Override
    public void exit(final Activity activity, Bundle data, IExitGameListener listener) {
        if (listener != null) {
            // Exit is handed straight back to the game with code 2; no SDK exit flow is invoked.
            listener.onExit(2);
        }
    }

    @Override
    public void onGameEvent(int gameEvent, Bundle bundle) {
    }

    private LoginListener mLoginListener = new LoginListener() {

        @Override
        public void LoginSuccess(String result, String userID, final String userName, final String logintime, final String sign) {
            final String sid = userID;
            // The unique key prefixes the SDK user id with the plugin's SDK id, so SDK id 7 and
            // user 42 give "7_42".
            final String userid = SDKControler.getSDKPlugin().getSdkId() + "_" + userID;

            // The server check runs on a new thread, so the result reaches the game asynchronously
            // through sendEvent.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Hashtable<String, Object> params = new Hashtable<String, Object>();
                        JSONObject obj = new JSONObject();
                        obj.put("uniquekey", userid);
                        obj.put("logintime", logintime);
                        obj.put("sign", sign);
                        params.put("cmd", 2101);
                        params.put("infojson", obj.toString());
                        String respJsonStr = SDKHelper.request(params);
                        // The response is an array of command results; only the first entry with
                        // cmd 2101 is acted on, and if none matches no event is sent.
                        JSONArray jsonArray = new JSONArray(respJsonStr);
                        int size = jsonArray.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            int cmd = jsonObj.getInt("cmd");
                            int code = jsonObj.getInt("code");
                            String msg = jsonObj.getString("message");

                            if (cmd == 2101) {
                                // Any code other than 1 is a rejected login and reports the server
                                // message.
                                if (code != 1) {
                                    SDKHelper.sendEvent(2, SDKHelper.toMsgBundle("登录异常:" + msg));
                                    return;
                                }
                                String utoken = jsonObj.getString("token");

                                // The empty fourth argument leaves that UserInfo field blank; the
                                // server token comes last.
                                UserInfo ui = new UserInfo(sid, userid, userName, "", logintime, utoken);

                                // The current user is stored before the event is sent, so handlers
                                // of event 1 can read it.
                                SDKControler.setCurrentUser(ui);

                                Bundle bundle = SDKHelper.toUserBundle(ui);

                                SDKHelper.sendEvent(1, bundle);

                                return;
                            }
                        }

                    } catch (Exception e) {
                        // Network, parse or missing-field errors all become one generic login
                        // failure event.
                        e.printStackTrace();
                        SDKHelper.sendEvent(2, SDKHelper.toMsgBundle("登录异常"));
                    }
                }
            }).start();
        }

        @Override
        public void LoginFailure(String errorID) {
            // SDK failures and cancels are both reported as event 2 with the SDK's error id as the
            // message.
            SDKHelper.sendEvent(2, SDKHelper.toMsgBundle(errorID));
        }

        @Override
        public void LoginCanle(String errorID) {
            SDKHelper.sendEvent(2, SDKHelper.toMsgBundle(errorID));
        }
    };

    class PayListenerImpl implements PayListener {
        /**
         * Held so failure toasts can run on this activity's UI thread.
         */
        private Activity mActivity;

        PayListenerImpl(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void PaySuccess(String result) {
            // The success bundle carries the order id from SDKHelper, not the SDK's result string.
            SDKHelper.sendEvent(3, SDKHelper.toOutOrderIdBundle());
        }

        @Override
        public void PayFailure(final String errorID) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String error = "errorID:" + errorID;
                    Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                }
            });
            // Failure is sent as event 4 with an "errorID:" prefix; cancel uses the same event but
            // shows no toast.
            SDKHelper.sendEvent(4, SDKHelper.toMsgBundle("errorID:" + errorID));
        }

        @Override
        public void PayCanle(String errorID) {
            SDKHelper.sendEvent(4, SDKHelper.toMsgBundle(errorID));
        }
    }

    private CancelListener mCancelListener = new CancelListener() {

        @Override
        public void CancelSuccess(String result) {
            // 注销成功，需要退出游戏
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        @Override
        public void CancelFailure(String errorID) {
        }
    };

    @Override
    public void onDestroy() {
        // 取消监听注销
        mVqsManager.setCancelListener(null);
        // Removing the listener first detaches the process-killing CancelSuccess handler before
        // loginCancel runs.
        mVqsManager.loginCancel();
    }
}
