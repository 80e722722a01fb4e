/*
 * Connects the channel API to the SFPlatform SDK. init registers one event handler that turns the
 * SDK's asynchronous login and payment events into dispatcher callbacks. login and buy store their
 * callbacks in fields before starting the SDK flow, so the handler can report the result later.
 * The remaining methods map exit and role data onto SDK calls and pass Activity lifecycle events
 * to the matching SFPlatform hooks after the superclass runs its own handling.
 */
package prj.chameleon.cyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ijunhai.sdk.common.util.Log;

import net.alvinex.sdk.api.IEventHandler;
import net.alvinex.sdk.api.IExitGameListener;
import net.alvinex.sdk.api.PayParams;
import net.alvinex.sdk.api.SDKConfig;
import net.alvinex.sdk.api.SFPlatform;
import net.alvinex.sdk.api.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.JsonMaker;
import prj.chameleon.channelapi.SingleSDKChannelAPI;

/**
 * Cyou接口
 */
public class CyouChannelAPI extends SingleSDKChannelAPI.SingleSDK{
    /**
     * Set by login() and read by the init event handler. Only the latest login callback is kept.
     */
    private IDispatcherCb loginCb;
    /**
     * Set by buy() and read by the handler for payment outcomes. A second purchase started before
     * the first one reports replaces the callback, so both results go to the newer one.
     */
    private IDispatcherCb payCb;
    @Override
    public void init(Activity activity, boolean isDebug, final IDispatcherCb cb) {
        Log.d("cyou init");
        SDKConfig sdkConfig = new SDKConfig();
        // Long.parseLong throws NumberFormatException when appID is not numeric, and the exception
        // leaves init before cb is called.
        sdkConfig.setAppId(Long.parseLong(config.appID));
        sdkConfig.setAppKey(config.appKey);
        // 0 = landscape, 1 = portrait
        sdkConfig.setOrientation(config.landscape ? 0 : 1);

        boolean init = SFPlatform.init(activity, sdkConfig, new IEventHandler() {

            // The only path by which login and payment results reach the dispatcher. Codes 5 to 7
            // and unknown codes are only logged.
            public void handleEvent(int eventCode, Bundle extra) {
                switch (eventCode) {
                case 1:
                    // Expects a serialized UserInfo under "key_user". If it is absent, user is
                    // null and the next line throws.
                    UserInfo user = (UserInfo) extra.getSerializable("key_user");
                    String userId = user.getUserId();
                    String userName = user.getUserName();
                    String token = user.getToken();
                    Log.d("登录成功. userid=" + userId);

                    // Replaces the inherited userInfo, so each successful login overwrites the
                    // previous account.
                    userInfo = new prj.chameleon.channelapi.UserInfo();
                    userInfo.uid = userId;
                    userInfo.name = userName;
                    userInfo.sessionID = token;

                    JSONObject jsonObject = JsonMaker.makeLoginResponse(userInfo.uid, userInfo.name, userInfo.sessionID,
                            mChannelId, false, "");

                    // loginCb is set only in login(), so a login event that arrives before any
                    // login() call dereferences null here.
                    loginCb.onFinished(0, jsonObject);
                    Log.d("userInfo = " + userInfo);
                    break;
                case 2:
                    Log.d("登录失败");
                    // Uses the same failure code 4 as init, with no payload.
                    loginCb.onFinished(4, null);
                    break;
                case 3:
                    // The order id is only logged. payCb receives null.
                    String orderid = extra.getString("key_out_order_id");
                    Log.d("支付成功，orderid="+ orderid);
                    payCb.onFinished(0, null);
                    break;
                case 4:
                    Log.d("支付失败");
                    payCb.onFinished(4, null);
                    break;
                case 5:
                    Log.d("返回游戏主界面（退出所有SDK界面，CP如果有需要，可以刷新下游戏数据）");
                    break;
                case 6:
                    Log.d("账号切换");
                    break;
                case 7:
                    Log.d("重启游戏");
                    break;

                default:
                    break;
                }
            }
        });
        
        if(init) {
            Log.d("cyou init success");
            cb.onFinished(0,null);
        } else {
            Log.d("cyou init fail");
            cb.onFinished(4,null);
        }
    }

    @Override
    public void login(Activity activity, IDispatcherCb cb, IAccountActionListener accountActionListener) {
        Log.d("cyou login");
        loginCb = cb;
        super.login(activity, cb, accountActionListener);
        SFPlatform.login(activity);
    }

    @Override
    public void logout(Activity activity, IDispatcherCb cb) {
        Log.d("cyou logout");
        // Does not call the SDK. Logout is reported with code 22 straight away.
        cb.onFinished(22, null);
    }

    @Override
    public void charge(Activity activity, String orderId, String roleId, String roleName, String serverId, String currencyName, String payInfo, int rate, int realPayMoney, boolean allowUserChange, String notifyUrl, IDispatcherCb cb) {
        // Passes an empty product id and a count of 1. buy does not read payInfo or notifyUrl, and
        // rate and allowUserChange are dropped here.
        buy(activity, orderId, roleId, roleName, serverId, currencyName, "", payInfo, 1, realPayMoney, notifyUrl, cb);
    }

    @Override
    public void buy(Activity activity, String orderId, String roleId, String roleName, String serverId, String productName, String productID, String payInfo, int productCount, int realPayMoney, String notifyUrl, IDispatcherCb cb) {
        Log.d("cyou buy");
        payCb = cb;
        PayParams payParams = new PayParams();
        // Integer division of the money amount: 650 becomes 6 and 99 becomes 0.
        payParams.setPrice(realPayMoney / 100);
        payParams.setOrderId(orderId);
        payParams.setProductId(productID);
        payParams.setProductName(productName);
        payParams.setBuyNum(productCount);
        payParams.setServerId(serverId);
        payParams.setRoleId(roleId);
        payParams.setRoleName(roleName);
        // The outcome comes back through the handler's codes 3 and 4 via payCb, not as a return
        // value.
        SFPlatform.pay(activity, payParams);
    }

    @Override
    public void exit(final Activity activity, final IDispatcherCb cb) {
        Log.d("cyou exit");
        Bundle data = new Bundle();
        // An empty Bundle is passed. The listener decides whether the game quits or continues.
        SFPlatform.exit(activity, data, new IExitGameListener() {
            @Override
            public void onExit(int state) {
                final JSONObject cbJSon = new JSONObject();
                try {
                    cbJSon.put("extra", "");
                    // State 2 releases the SDK before reporting code 25 with content 32. State 1
                    // reports content 33. Any other state produces no callback.
                    if(state == 2){
                        Log.d("cyou IExitGameListener.SDK_EXIT");
                        SFPlatform.release();
                        cbJSon.put("msg","退出游戏");
                        cbJSon.put("content", 32);
                        cb.onFinished(25, cbJSon);
                    }else if(state == 1){
                        Log.d("cyou IExitGameListener.SDK_EXIT_CONTINUE");
                        cbJSon.put("msg","继续游戏");
                        cbJSon.put("content", 33);
                        cb.onFinished(25, cbJSon);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void uploadUserData(Activity context, JSONObject uploadData) {
        super.uploadUserData(context, uploadData);
        try {
            // A missing key makes getInt or getString throw JSONException. It is caught below, so
            // nothing is sent to the SDK.
            int action = uploadData.getInt("action");
            if (action == 1) {
                Log.d("cyou enter server");
                Bundle extra = new Bundle();
                extra.putString("roleName", uploadData.getString("roleName"));
                // The SDK's roleLevel is filled from vipLevel. serverID must be a numeric string
                // for Integer.parseInt.
                extra.putInt("roleLevel", uploadData.getInt("vipLevel"));
                extra.putInt("serverId", Integer.parseInt(uploadData.getString("serverID")));
                SFPlatform.onGameEvent(1, extra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each lifecycle forwarder calls super before the SDK hook. The host Activity must call these
     * for SFPlatform to see its state changes.
     */
    public void onCreate(Activity activity){
        super.onCreate(activity);
        SFPlatform.onCreate();
    }

    public void onStart(Activity activity){
        super.onStart(activity);
        SFPlatform.onStart();
    }

    public void onResume(Activity activity, IDispatcherCb cb){
        super.onResume(activity, cb);
        SFPlatform.onResume();
    }

    public void onRestart(Activity activity){
        super.onRestart(activity);
        SFPlatform.onRestart();
    }

    public void onNewIntent(Activity activity, Intent intent){
        super.onNewIntent(activity, intent);
        SFPlatform.onNewIntent(intent);
    }

    public void onPause(Activity activity){
        super.onPause(activity);
        SFPlatform.onPause();
    }

    public void onStop(Activity activity){
        super.onStop(activity);
        SFPlatform.onStop();
    }

    public void onDestroy(Activity activity){
        super.onDestroy(activity);
        SFPlatform.onDestroy();
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){
        super.onActivityResult(activity, requestCode, resultCode, data);
        // Passes the request and result codes to the SDK unchanged.
        SFPlatform.onActivityResult(requestCode, resultCode, data);
    }
}
