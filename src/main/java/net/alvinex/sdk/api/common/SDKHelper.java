/*
 * Static helpers for plugins, backed by state that SFPlatform sets: the event handler, the account
 * server URL from the channel properties, and the order id of the latest pay call. request posts a
 * form to that URL and returns the body, and sendEvent hands a code and a Bundle to the game. The
 * to-Bundle methods build the extras those events carry.
 */
package net.alvinex.sdk.api.common;

import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;

import net.alvinex.sdk.api.IEventHandler;
import net.alvinex.sdk.api.UserInfo;

/**
 * 插件用的工具：请求SDK账号服务器，向游戏分发事件
 */
public class SDKHelper {
    private static final String TAG = "SDKHelper";
    /**
     * Milliseconds, applied separately to connecting and to reading.
     */
    private static final int TIMEOUT = 10000;

    private static IEventHandler sEventHandler;
    private static String sServerUrl;
    private static String sOutOrderId;

    public static void setEventHandler(IEventHandler handler) {
        sEventHandler = handler;
    }

    public static void setServerUrl(String serverUrl) {
        sServerUrl = serverUrl;
    }

    public static void setOutOrderId(String outOrderId) {
        sOutOrderId = outOrderId;
    }

    /**
     * 以表单POST参数到账号服务器，返回应答内容
     */
    public static String request(Hashtable<String, Object> params) throws IOException {
        StringBuilder body = new StringBuilder();
        // Hashtable iteration order is not defined, so the parameter order in the body can vary; a
        // single entry cmd=2101 gives the body cmd=2101.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        // Blocking network call, so on Android it must run off the main thread; it uses the URL
        // set by SFPlatform.init.
        HttpURLConnection conn = (HttpURLConnection) new URL(sServerUrl).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            int code = conn.getResponseCode();
            // Any status other than 200 becomes an IOException that carries the code, so callers
            // see a single failure type.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream resp = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                resp.write(buf, 0, n);
            }
            in.close();
            return resp.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    public static void sendEvent(int code, Bundle bundle) {
        // Logged before the handler check, so an event sent after release still shows in the log.
        Log.d(TAG, "event " + code + ": " + bundle);
        // Read once into a local, so a release on another thread between the check and the call
        // cannot cause a null dereference.
        IEventHandler handler = sEventHandler;
        if (handler != null) {
            handler.handleEvent(code, bundle);
        }
    }

    public static Bundle toMsgBundle(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("key_msg", msg);
        return bundle;
    }

    public static Bundle toUserBundle(UserInfo user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_user", user);
        return bundle;
    }

    /**
     * Carries the order id from the latest SFPlatform.pay, and null before any pay.
     */
    public static Bundle toOutOrderIdBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("key_out_order_id", sOutOrderId);
        return bundle;
    }
}
