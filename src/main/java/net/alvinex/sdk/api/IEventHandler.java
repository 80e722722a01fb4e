package net.alvinex.sdk.api;

import android.os.Bundle;

/**
 * SDK事件回调：1 登录成功，2 登录失败，3 支付成功，4 支付失败，5 返回游戏，6 账号切换，7 重启游戏
 */
public interface IEventHandler {
    /**
     * Called by SDKHelper.sendEvent only while a handler is set; release() stops delivery.
     */
    void handleEvent(int eventCode, Bundle extra);
}
