/*
 * Process-wide static holder of the active plugin and the signed-in user; SFPlatform.init replaces
 * the plugin and SFPlatform.release sets the user to null.
 */
package net.alvinex.sdk.api.common;

import net.alvinex.sdk.api.UserInfo;

/**
 * 保存当前的渠道插件和登录用户
 */
public class SDKControler {
    // SFPlatform.init之前，游戏的调用落到一个什么都不做的插件上
    private static DefaultSDKPlugin sPlugin = new DefaultSDKPlugin(null);
    private static UserInfo sCurrentUser;

    public static DefaultSDKPlugin getSDKPlugin() {
        return sPlugin;
    }

    public static void setSDKPlugin(DefaultSDKPlugin plugin) {
        sPlugin = plugin;
    }

    public static void setCurrentUser(UserInfo user) {
        sCurrentUser = user;
    }
}
