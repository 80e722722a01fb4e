/*
 * Static entry point the game calls. init reads the channel properties, creates the named plugin
 * by reflection, installs it in SDKControler and returns the plugin's own init result. Every later
 * call and every activity lifecycle callback goes to whatever plugin SDKControler holds, so before
 * a successful init they reach the do-nothing default. Shared state lives in SDKHelper (event
 * handler, server URL, last order id) and in SDKControler (plugin, current user).
 */
package net.alvinex.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velvonex.sgqj.cgamex.qishi.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import net.alvinex.sdk.api.common.DefaultSDKPlugin;
import net.alvinex.sdk.api.common.SDKControler;
import net.alvinex.sdk.api.common.SDKHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK入口：读取渠道配置(res/raw/cy_channel)，加载渠道插件，并把游戏的调用转给插件
 */
public class SFPlatform {
    private static final String TAG = "SFPlatform";

    private static SDKConfig sConfig;

    public static boolean init(Activity activity, SDKConfig config, IEventHandler handler) {
        sConfig = config;
        // Set before the plugin is loaded, so the handler stays in place even when init fails and
        // returns false.
        SDKHelper.setEventHandler(handler);
        DefaultSDKPlugin plugin;
        try {
            Properties channel = new Properties();
            InputStream in = activity.getResources().openRawResource(R.raw.cy_channel);
            try {
                channel.load(new InputStreamReader(in, "UTF-8"));
            } finally {
                in.close();
            }
            SDKHelper.setServerUrl(channel.getProperty("server_url"));
            // The class must extend DefaultSDKPlugin and have a public constructor taking a
            // Context; it receives the application context, not the activity.
            plugin = (DefaultSDKPlugin) Class.forName(channel.getProperty("plugin"))
                    .getConstructor(Context.class).newInstance(activity.getApplicationContext());
            // Set after construction, so the plugin's constructor still sees a null sdk id.
            plugin.setSdkId(channel.getProperty("sdk_id"));
        } catch (Exception e) {
            Log.e(TAG, "plugin not created", e);
            return false;
        }
        SDKControler.setSDKPlugin(plugin);
        return plugin.init();
    }

    public static void login(Activity activity) {
        SDKControler.getSDKPlugin().login(activity);
    }

    public static void pay(Activity activity, PayParams payParams) {
        SDKHelper.setOutOrderId(payParams.getOrderId());
        // 没有订单服务器，支付数据由SDK自己生成
        JSONObject serverPayData = new JSONObject();
        try {
            // Price 600 and order id order-1 give a JSON object with money 600 and orderid
            // order-1; a put failure is only printed and leaves a partial object.
            serverPayData.put("money", payParams.getPrice());
            serverPayData.put("orderid", payParams.getOrderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        payParams.setServerPayData(serverPayData.toString());
        Log.d(TAG, "pay " + payParams.getServerPayData());
        SDKControler.getSDKPlugin().pay(activity, payParams);
    }

    public static void exit(Activity activity, Bundle data, IExitGameListener listener) {
        SDKControler.getSDKPlugin().exit(activity, data, listener);
    }

    /**
     * 结束SDK会话：清除当前用户，不再分发事件
     */
    public static void release() {
        // The plugin stays installed, so later calls still reach it; only their events are
        // dropped, because SDKHelper.sendEvent skips a null handler.
        SDKControler.setCurrentUser(null);
        SDKHelper.setEventHandler(null);
    }

    public static void onGameEvent(int gameEvent, Bundle bundle) {
        SDKControler.getSDKPlugin().onGameEvent(gameEvent, bundle);
    }

    public static void onCreate() {
        SDKControler.getSDKPlugin().onCreate();
    }

    public static void onStart() {
        SDKControler.getSDKPlugin().onStart();
    }

    public static void onResume() {
        SDKControler.getSDKPlugin().onResume();
    }

    public static void onRestart() {
        SDKControler.getSDKPlugin().onRestart();
    }

    public static void onNewIntent(Intent intent) {
        SDKControler.getSDKPlugin().onNewIntent(intent);
    }

    public static void onPause() {
        SDKControler.getSDKPlugin().onPause();
    }

    public static void onStop() {
        SDKControler.getSDKPlugin().onStop();
    }

    public static void onDestroy() {
        SDKControler.getSDKPlugin().onDestroy();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        SDKControler.getSDKPlugin().onActivityResult(requestCode, resultCode, data);
    }
}
