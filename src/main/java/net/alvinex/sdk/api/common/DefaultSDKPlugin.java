/*
 * Base plugin whose methods do nothing and whose init reports success; channel plugins override
 * only what they need. SFPlatform creates a subclass by reflection through the public Context
 * constructor and then calls setSdkId. The default instance held by SDKControler is built with a
 * null context.
 */
package net.alvinex.sdk.api.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.alvinex.sdk.api.IExitGameListener;
import net.alvinex.sdk.api.PayParams;

/**
 * 渠道插件的基类，渠道插件按需覆盖
 */
public class DefaultSDKPlugin {
    /**
     * Null in SDKControler's default instance, so code here cannot rely on having a context before
     * init.
     */
    protected Context mContext;
    private String mSdkId;

    public DefaultSDKPlugin(Context context) {
        mContext = context;
    }

    public String getSdkId() {
        return mSdkId;
    }

    public void setSdkId(String sdkId) {
        mSdkId = sdkId;
    }

    public boolean init() {
        return true;
    }

    public void login(Activity activity) {
    }

    public void pay(Activity activity, PayParams payParams) {
    }

    public void exit(Activity activity, Bundle data, IExitGameListener listener) {
    }

    public void onGameEvent(int gameEvent, Bundle bundle) {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onRestart() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
